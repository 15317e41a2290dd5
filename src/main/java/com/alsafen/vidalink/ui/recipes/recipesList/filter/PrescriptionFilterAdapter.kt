/*
 * Shows the filter options as a list of checkboxes and reports each toggle through onCheckChanged,
 * with the option's id and new state. The adapter keeps no selection of its own. Each checkbox
 * state comes from isSelected on the submitted items, so a toggle only lasts once a new list is
 * submitted.
 */
package com.alsafen.vidalink.ui.recipes.recipesList.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.databinding.AdapterPrescriptionFilterBinding
import com.alsafen.vidalink.model.domain.recipes.PrescriptionFilterOption

class PrescriptionFilterAdapter :
    ListAdapter<PrescriptionFilterOption, PrescriptionFilterAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<PrescriptionFilterOption>() {

            /**
             * Rows are matched across lists by socialId, while the toggle callback reports id.
             */
            override fun areItemsTheSame(oldItem: PrescriptionFilterOption, newItem: PrescriptionFilterOption): Boolean {
                return oldItem.socialId == newItem.socialId
            }

            /**
             * Only the selection and the name decide whether a matched row is bound again.
             */
            override fun areContentsTheSame(oldItem: PrescriptionFilterOption, newItem: PrescriptionFilterOption): Boolean {
                return oldItem.isSelected == newItem.isSelected && oldItem.name == newItem.name
            }
        }
    ) {

    var onCheckChanged: ((id: Long?, isChecked: Boolean) -> Unit)? = null

    inner class ViewHolder(val binding: AdapterPrescriptionFilterBinding):RecyclerView.ViewHolder(binding.root){
        init {
            // The listener is registered once per holder. The item is looked up when the toggle
            // happens, so a recycled holder reports the item it is bound to at that moment.
            binding.cbFilterOption.setOnCheckedChangeListener { _, isChecked ->
                onCheckChanged?.invoke(getItem(adapterPosition).id, isChecked)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterPrescriptionFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.cbFilterOption.text = getItem(position).name
        holder.binding.cbFilterOption.isChecked = getItem(position).isSelected
    }

}
