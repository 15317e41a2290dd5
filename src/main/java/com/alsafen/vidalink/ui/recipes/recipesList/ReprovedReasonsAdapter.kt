/*
 * Lists reprovals as one row per description string, each shown with a bullet and a space before
 * the text. The list is fixed at construction, so the row count and the contents never change
 * afterwards.
 */
package com.alsafen.vidalink.ui.recipes.recipesList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.databinding.AdapterReprovedReasonsBinding

class ReprovedReasonsAdapter(private val reprovalReasonDescriptions: List<String>) :
    RecyclerView.Adapter<ReprovedReasonsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: AdapterReprovedReasonsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return reprovalReasonDescriptions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            AdapterReprovedReasonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Example: the description "Illegible" is shown as "• Illegible".
        holder.binding.tvText.text = "\u2022 ${reprovalReasonDescriptions[position]}"
    }
}
