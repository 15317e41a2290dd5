/*
 * Shows refund reasons as a single-choice list of radio buttons. A tap stores the row's position
 * and its reason id, then rebinds every row so only that row stays checked. It then calls the
 * benefited listener, so the listener can read selectedRefundReasonId already updated.
 */
package com.alsafen.vidalink.ui.dashboard.refund.benefited

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView

import com.alsafen.vidalink.databinding.BenefitedOptionItemBinding
import com.alsafen.vidalink.model.domain.refund.Reason

class RefundReasonsAdapter(
    private var reasonsList: List<Reason>,
    private var context: Context,
    private var listener: BenefitedContract.Listener
):

    RecyclerView.Adapter<RefundReasonsAdapter.ViewHolder>() {

    /**
     * Index of the checked row, or -1 before any tap, which leaves every row unchecked.
     */
    private var lastSelectedPosition = -1

    // -1 while no reason has been chosen
    var selectedRefundReasonId = -1


    class ViewHolder(val binding: BenefitedOptionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var selectedRadio: AppCompatRadioButton = binding.rbSelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BenefitedOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return reasonsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.selectedRadio.text = reasonsList[position].name
        // Recycled holders keep their old checked state, so each bind sets it again from
        // lastSelectedPosition.
        holder.selectedRadio.isChecked = lastSelectedPosition == position

        holder.selectedRadio.setOnClickListener {
            lastSelectedPosition = position
            selectedRefundReasonId = reasonsList[position].id
            // Rebinding all rows clears the previous choice; for example, tapping row 2 after row
            // 0 leaves only row 2 checked.
            notifyDataSetChanged()
            listener.countSelectReason()
        }
    }
}
