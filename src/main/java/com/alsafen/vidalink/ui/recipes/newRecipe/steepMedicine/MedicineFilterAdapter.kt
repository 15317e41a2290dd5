/*
 * Shows a list of strings as rows, one name each. ListAdapter compares new lists against old ones
 * by string equality, and a row tap passes that row's string to the callback set through
 * setOnOptionSelected.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe.steepMedicine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.databinding.AdapterMedicineFilterBinding

/** The medicine names the search found for the typed text; a tap picks one. */
class MedicineFilterAdapter : ListAdapter<String, MedicineFilterAdapter.ViewHolder>(object : DiffUtil.ItemCallback<String>() {
    /**
     * A string is its own identity, so a name that stays in a new list keeps its row.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}) {

    private var onOptionSelected: ((String) -> Unit)? = null

    fun setOnOptionSelected(action: (String) -> Unit) {
        onOptionSelected = action
    }

    inner class ViewHolder(val binding: AdapterMedicineFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The callback is read at tap time, so one set after the holder was made still
            // applies; with none set a tap is ignored.
            binding.root.setOnClickListener { onOptionSelected?.invoke(getItem(adapterPosition)) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AdapterMedicineFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvMedicineName.text = getItem(position)
        holder.binding.viewDivider.visibility = if (position < itemCount - 1) View.VISIBLE else View.GONE
    }
}
