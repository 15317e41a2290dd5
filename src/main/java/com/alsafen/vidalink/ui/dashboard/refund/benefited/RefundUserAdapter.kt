/*
 * Shows customers as a single-choice list of radio buttons. A tap stores the row's position and
 * its Customer, then rebinds all rows so only that row stays checked. It then notifies two
 * optional listeners in turn: the benefited contract listener first, then secondListener with the
 * chosen customer. Both are nullable, so the adapter still tracks the choice when neither is
 * given.
 */
package com.alsafen.vidalink.ui.dashboard.refund.benefited

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView

import com.alsafen.vidalink.databinding.BenefitedOptionItemBinding
import com.alsafen.vidalink.model.domain.login.Customer

import java.util.ArrayList

class RefundUserAdapter(
    private var usersList: ArrayList<Customer>,
    private var context: Context,
    private var listener: BenefitedContract.Listener?,
    private var secondListener: Listener? = null
):

    RecyclerView.Adapter<RefundUserAdapter.ViewHolder>() {

    /**
     * Optional callback that receives the chosen Customer directly instead of reading
     * selectedCustomer.
     */
    interface Listener {
        fun onUserSelected(customer: Customer)
    }

    private var lastSelectedPosition = -1

    /**
     * Not set until the first tap; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var selectedCustomer: Customer

    class ViewHolder(val binding: BenefitedOptionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var selectedRadio: AppCompatRadioButton = binding.rbSelected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BenefitedOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return usersList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.selectedRadio.text = usersList[position].name
        // Recycled holders keep their old checked state, so each bind sets it again from
        // lastSelectedPosition.
        holder.selectedRadio.isChecked = lastSelectedPosition == position

        holder.selectedRadio.setOnClickListener {
            this.lastSelectedPosition = position
            this.selectedCustomer = usersList[position]
            // Rebinding all rows unchecks the previously chosen one.
            notifyDataSetChanged()

            listener?.countSelectUser()

            // Runs after countSelectUser, so both callbacks see selectedCustomer already set.
            secondListener?.onUserSelected(usersList[position])
        }
    }
}
