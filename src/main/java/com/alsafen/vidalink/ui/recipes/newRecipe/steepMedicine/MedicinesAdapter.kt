/*
 * Shows one row per medicine name and passes delete taps to the listener by row position, reading
 * the list it was given at each bind.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe.steepMedicine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.databinding.MedicineAdapterBinding
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeMedicine

/** The medicines added to a new prescription; the list is the presenter's, redrawn on notify. */
class MedicinesAdapter(
    private val medicines: MutableList<NewRecipeMedicine>,
    private val listener: Listener
) : RecyclerView.Adapter<MedicinesAdapter.ViewHolder>() {

    interface Listener {
        fun onDeleteClicked(position: Int)
    }

    class ViewHolder(val binding: MedicineAdapterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MedicineAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvMedicineName.text = medicines[position].name
        /**
         * adapterPosition is read at tap time, so the reported position follows earlier rows that
         * were removed and notified.
         */
        holder.binding.btDeleteRecipe.setOnClickListener { listener.onDeleteClicked(holder.adapterPosition) }
    }

    override fun getItemCount() = medicines.size
}
