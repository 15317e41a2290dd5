/*
 * Shows each ProductDetailsHelp entry as a row with a colored tag and a description. Every field
 * of an entry is a resource id, resolved against the row view's context when the row is bound. The
 * list is fixed when the adapter is built, so showing a different list needs a new adapter.
 */
package com.alsafen.vidalink.ui.recipes.details.help

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.databinding.AdapterProductAttributesBinding
import com.alsafen.vidalink.model.domain.recipes.ProductDetailsHelp

class PrescriptionHelpAdapter(private val attributes: List<ProductDetailsHelp>)
    : RecyclerView.Adapter<PrescriptionHelpAdapter.ViewHolder>() {

    override fun getItemCount() = attributes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterProductAttributesBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentAttribute = attributes[position]

        with(holder.binding.root.context) {
            holder.binding.apply {
                tvTag.text = getString(currentAttribute.tagText)
                tvDescription.text = getString(currentAttribute.description)

                // The color resource is read with no theme and wrapped as a single-state tint, so
                // the tag background shows the same color in every state.
                tvTag.backgroundTintList = ColorStateList.valueOf(
                    resources.getColor(currentAttribute.tagColor, null))
            }
        }
    }

    inner class ViewHolder(val binding: AdapterProductAttributesBinding) : RecyclerView.ViewHolder(binding.root)
}
