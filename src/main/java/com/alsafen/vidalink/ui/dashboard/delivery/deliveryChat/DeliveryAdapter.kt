/*
 * Renders the delivery chat as a RecyclerView list, keeping each row's inflated binding in
 * ViewHolder. Each bind loads the avatar and then shows either an animated typing indicator or the
 * message text. It shows or hides the avatar and ear according to the row's state. The list is
 * read only through its index and size, and the adapter never refreshes itself, so callers must
 * notify it after the backing list changes.
 */
package com.alsafen.vidalink.ui.dashboard.delivery.deliveryChat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.AdapterDeliveryBinding
import com.alsafen.vidalink.model.domain.delivery.DeliveryMessage
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils
import com.bumptech.glide.Glide

class DeliveryAdapter(val mList: List<DeliveryMessage>) : RecyclerView.Adapter<DeliveryAdapter.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryAdapter.ViewHolder {
        // inflates the item layout
        // that is used to hold list item
        val adapterLayout = AdapterDeliveryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(adapterLayout)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: DeliveryAdapter.ViewHolder, position: Int) {

        val binding = holder.binding
        val item = mList[position]
        val context = binding.tvMessage.context

        // The avatar is loaded again on every bind, for typing rows as well, so a recycled holder
        // always shows it.
        Glide.with(context)
            .load(R.drawable.ic_avatar_refil)
            .centerInside()
            .into(binding.ivDelivery)

        if(item.isTyping){
            Glide.with(context)
                .asGif()
                .load(R.raw.dots_animation)
                .into(binding.lgTyping)

            MyAnimationUtils.translateShow(binding.lgTyping, context)
            binding.tvMessage.visibility = View.GONE
            binding.ivDelivery.visibility = View.VISIBLE
            binding.ivEar.visibility = View.VISIBLE

        } else {
            // INVISIBLE keeps the indicator's layout space, whereas the typing branch uses GONE
            // for the text and frees its space.
            binding.lgTyping.visibility = View.INVISIBLE
            binding.tvMessage.text = item.description

            MyAnimationUtils.translateShow(binding.tvMessage, context)
            binding.cvMessage.visibility = View.VISIBLE

            // The avatar and ear show only when the message carries an answer. For example, a
            // plain description with a null answer leaves both invisible but still taking up
            // space.
            if(item.answer != null){
                binding.ivDelivery.visibility = View.VISIBLE
                binding.ivEar.visibility = View.VISIBLE
            } else {
                binding.ivDelivery.visibility = View.INVISIBLE
                binding.ivEar.visibility = View.INVISIBLE
            }
        }
    }

    override fun getItemCount() = mList.size

    class ViewHolder(val binding: AdapterDeliveryBinding) : RecyclerView.ViewHolder(binding.root)
}
