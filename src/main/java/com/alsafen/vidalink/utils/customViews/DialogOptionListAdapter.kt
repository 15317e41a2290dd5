/*
 * Lists dialog options by name in a RecyclerView and forwards the DialogOptions object of a tapped
 * row to an optional Listener.
 */
package com.alsafen.vidalink.utils.customViews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.databinding.DialogOptionListAdapterBinding
import com.alsafen.vidalink.model.domain.customViews.DialogOptions

class DialogOptionListAdapter(private var mList: List<DialogOptions>) :
    RecyclerView.Adapter<DialogOptionListAdapter.ViewHolder>() {

    /**
     * Stays null until setListener is called, so taps before that are ignored.
     */
    private var mListener: Listener? = null

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DialogOptionListAdapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvItem.text = mList[position].name
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    interface Listener {
        fun onItemClicked(item: DialogOptions)
        /**
         * The adapter itself never calls this; DialogOptionListBottom invokes it from its close
         * button.
         */
        fun onCloseDialog()
    }

    inner class ViewHolder(val binding: DialogOptionListAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click handler is attached once per holder, and the row index is read at tap time, so
         * a recycled holder reports the item it currently shows.
         */
        init {
            binding.root.setOnClickListener {
                mListener?.onItemClicked(mList[adapterPosition])
            }
        }
    }
}
