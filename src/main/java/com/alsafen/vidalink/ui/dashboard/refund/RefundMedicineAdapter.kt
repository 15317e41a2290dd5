/*
 * Shows the medicine names of the list passed in and removes a row when its delete icon is tapped.
 * The adapter works on that same list, so the caller's list grows and shrinks with it.
 * onItemDeleted tells the caller after each removal.
 */
package com.alsafen.vidalink.ui.dashboard.refund

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.databinding.MedicineRefundItemBinding

/** The medicines typed for a refund; each row can be deleted. */
class RefundMedicineAdapter(val listMedicines: ArrayList<String>) :
    RecyclerView.Adapter<RefundMedicineAdapter.ViewHolder>() {

    private var onItemDeleted: (() -> Unit)? = null

    fun setOnItemDeleted(action: () -> Unit) {
        onItemDeleted = action
    }

    /**
     * Adds to the list without notifying the adapter, so the caller must refresh the rows itself.
     */
    fun addMedicine(name: String) {
        listMedicines.add(name)
    }

    inner class ViewHolder(val binding: MedicineRefundItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivDelete.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION comes when the row is no longer bound, for example a second tap
                // while it is being removed. Without this check, removeAt would be called with -1.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                listMedicines.removeAt(position)
                notifyItemRemoved(position)
                // Runs after the removal, so the callback sees the shorter list.
                onItemDeleted?.invoke()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MedicineRefundItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvNameMedItem.text = listMedicines[position]
    }

    override fun getItemCount(): Int = listMedicines.size
}
