/*
 * Binds each answer option to a button row showing its title and an optional icon, and reports
 * taps to the Listener given at construction. Each holder sets its click handler once, in init.
 * The handler reads the option at the holder's current adapterPosition, so it follows whichever
 * row the recycled holder is showing.
 */
package com.alsafen.vidalink.ui.dashboard.delivery.deliveryChat.answer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.databinding.AdapterAnswerButtonDeliveryBinding
import com.alsafen.vidalink.model.domain.delivery.DeliveryOptions
import com.bumptech.glide.Glide

class AnswerButtonsDeliveryAdapter(val mList: List<DeliveryOptions>, val mListener: Listener) : RecyclerView.Adapter<AnswerButtonsDeliveryAdapter.ViewHolder>(){
    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the item layout
        // that is used to hold list item
        val adapterLayout = AdapterAnswerButtonDeliveryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(adapterLayout)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        val binding = holder.binding

        binding.etLabelChoice.text = item.title

        // A null iconUrl hides the image with GONE so the title can use the freed space. Setting
        // VISIBLE in the other branch undoes that on recycled holders.
        if (item.iconUrl != null) {
            Glide.with(binding.etLabelChoice.context)
                .load(item.iconUrl)
                .into(binding.ivImageChoice)

            binding.ivImageChoice.visibility = View.VISIBLE
        } else {
            binding.ivImageChoice.visibility = View.GONE
        }
    }

    override fun getItemCount() = mList.size

    /**
     * Declared inner so the holder can reach mList and mListener.
     */
    inner class ViewHolder(val binding: AdapterAnswerButtonDeliveryBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                mListener.onOptionDeliveryClicked(mList[adapterPosition])
            }
        }
    }

    interface Listener {
        fun onOptionDeliveryClicked(options: DeliveryOptions)
    }
}
