/*
 * Builds the fixed-width cells of the bottom bar from a shared, mutable list of options. Each cell
 * draws its option's icon, label, selection colour and notification mark. Clicks on enabled
 * options reach the listener given to setListener. Selection is stored in the options themselves:
 * the select helpers mark only the options with one id as selected and redraw every cell.
 */
package com.alsafen.vidalink.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.NavigationAdapterBinding
import com.alsafen.vidalink.model.domain.dashboard.HomeOption

/**
 * The dashboard's bottom bar: one cell of the given width per option, the selected one marked by
 * its indicator and colour; a click on an enabled option goes to the listener.
 */
class NavigationAdapter(private val mList: MutableList<HomeOption>, private val itemWidth: Int) :
    RecyclerView.Adapter<NavigationAdapter.ViewHolder>() {

    interface Listener {
        fun onIconClicked(homeOption: HomeOption)
    }

    /**
     * Null until setListener is called; clicks before then are dropped.
     */
    private var mListener: Listener? = null

    fun setListener(listener: Listener) {
        mListener = listener
    }

    val isHomeSelected: Boolean
        get() = mList.any { it.optionId == HomeOption.HOME_ID && it.selected }

    inner class ViewHolder(val binding: NavigationAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = adapterPosition
                // A click during a layout change may have no position; it is ignored rather than
                // indexing the list with -1.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val option = mList[position]
                if (option.enabled) mListener?.onIconClicked(option)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NavigationAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every cell takes the width given at construction, overriding the inflated layout width.
        binding.root.layoutParams = binding.root.layoutParams.apply { width = itemWidth }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = mList[position]
        option.imageId?.let { holder.binding.ivHomeIcon.setImageResource(it) }
        holder.binding.tvHomeIconName.text = option.label
        holder.binding.ivHomeIcon.isSelected = option.selected
        // The indicator follows the notification flag, not the selection. INVISIBLE keeps its
        // space so the labels do not shift.
        holder.binding.ivHomeIndicator.visibility = if (option.hasNotification) View.VISIBLE else View.INVISIBLE
        holder.binding.tvHomeIconName.setTextColor(
            ContextCompat.getColor(
                holder.binding.tvHomeIconName.context,
                if (option.selected) R.color.purple else R.color.warm_grey_two
            )
        )
    }

    override fun getItemCount() = mList.size

    /** Selects the options whose id matches that of the given one. */
    fun itemSelected(homeOption: HomeOption) = select(homeOption.optionId)

    fun selectHome() = select(HomeOption.HOME_ID)

    fun selectCard() = select(HomeOption.CARD_ID)

    fun selectProfile() = select(HomeOption.PROFILE_ID)

    private fun select(optionId: Int) {
        // Unselects every other option. notifyDataSetChanged then redraws all cells, since any
        // cell's colour and icon state may change.
        for (option in mList) option.selected = option.optionId == optionId
        notifyDataSetChanged()
    }
}
