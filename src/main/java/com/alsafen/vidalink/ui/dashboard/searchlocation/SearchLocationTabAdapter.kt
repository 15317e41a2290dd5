/*
 * Displays a row of tabs from a list of TabInformation. The selected tab gets its selected icon,
 * the primary text colour and a visible marker; the others get their unselected icon and a muted
 * colour. A click goes through the view holder to Listener with the item and its position.
 * selectClickedItem, when called, moves the isSelected flag to one index and rebinds every row.
 * The adapter changes the flags on the list objects it was given, so the caller shares that
 * selection state.
 */
package com.alsafen.vidalink.ui.dashboard.searchlocation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.AdapterSearchLocationTabBinding
import com.alsafen.vidalink.model.domain.searchlocal.TabInformation
import com.bumptech.glide.Glide

class SearchLocationTabAdapter(
        private val mList: List<TabInformation>,
        private val mListener: Listener
) : RecyclerView.Adapter<SearchLocationTabAdapter.ViewHolder>() {

    var isScrollable = true

    interface Listener {
        /**
         * Receives the tapped item and the position it had when the click was handled.
         */
        fun onTabClicked(tabInformation: TabInformation, adapterPosition: Int)
    }

    // create a new view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = AdapterSearchLocationTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val tabInformation = mList[position]
        with(holder.binding) {
            val context = this.tvNavIcon.context


            tvNavLabel.text = tabInformation.title

            if (tabInformation.isSelected) {
                // A null image clears the view, so a recycled view does not keep the icon it showed
                // before.
                if (tabInformation.getSelectedImage() != null) {
                    Glide.with(context).load(tabInformation.getSelectedImage()).centerCrop().into(tvNavIcon)
                } else {
                    Glide.with(context).clear(tvNavIcon)
                }

                tvNavLabel.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                vSelected.visibility = View.VISIBLE
            } else {

                if (tabInformation.getUnselectedImage() != null) {
                    Glide.with(context).load(tabInformation.getUnselectedImage()).centerCrop().into(tvNavIcon)
                } else {
                    Glide.with(context).clear(tvNavIcon)
                }

                tvNavLabel.setTextColor(ContextCompat.getColor(context, R.color.tab_not_select_text_color))
                vSelected.visibility = View.GONE
            }

            // Uniform auto-sizing is applied on every bind, so the label is resized to fit its
            // view.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(tvNavLabel, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)




        }

    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the tab item binding and forwards clicks to the listener
    inner class ViewHolder(val binding: AdapterSearchLocationTabBinding) : RecyclerView.ViewHolder(binding.root) {

        init {

            binding.root.setOnClickListener {
                // adapterPosition is -1 while the holder is detached or being removed, so such a
                // click is ignored.
                if (this.adapterPosition < 0) return@setOnClickListener
                // The position is read once so the lookup and the callback use the same value, and
                // getOrNull drops a position past the end of the list.
                val adapterPosition = this.adapterPosition
                mList.getOrNull(adapterPosition)?.let {
                    mListener.onTabClicked(it, adapterPosition)
                }
            }

        }
    }

    fun selectClickedItem(adapterPosition: Int) {
        // Every flag is cleared first, so afterwards exactly one item is selected when the
        // position is in range, and none when it is not, for example -1 or mList.size.
        mList.forEachIndexed { index, tabInformation ->
            tabInformation.isSelected = false
            if (index == adapterPosition) tabInformation.isSelected = true
        }
        // Every row is rebound because both the old and the new selection change how they look.
        notifyDataSetChanged()
    }


}
