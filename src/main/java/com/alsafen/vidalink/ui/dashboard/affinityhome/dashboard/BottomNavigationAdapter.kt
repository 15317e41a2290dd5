/*
 * Shows a list of HomeOption entries as bottom navigation items, each with an icon and a label.
 * The selected item gets a purple label, and its icon animates up to 1.2× scale. Selection is not
 * stored in the adapter. It lives in each option's mutable selected flag, which selectItemMenu
 * rewrites before rebinding every row. Taps are resolved back to the option at the holder's
 * current position and handed to the Listener.
 */
package com.alsafen.vidalink.ui.dashboard.affinityhome.dashboard

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.BottomNavigationAdapterBinding
import com.alsafen.vidalink.model.domain.dashboard.HomeOption

class BottomNavigationAdapter(val mList: List<HomeOption>, val mListener: Listener) :
    RecyclerView.Adapter<BottomNavigationAdapter.ViewHolder>() {

    interface Listener {
        fun onBottomNavigationItemClicked(homeOption: HomeOption)
    }

    inner class ViewHolder(val binding: BottomNavigationAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION is reported while the holder is being removed or is not yet laid
                // out. Indexing mList with it (-1) would throw.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val homeOption = mList[position]
                mListener.onBottomNavigationItemClicked(homeOption)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: BottomNavigationAdapterBinding =
            BottomNavigationAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val homeOption = mList[position]
        // A null imageId leaves whatever icon this recycled holder showed before.
        homeOption.imageId?.let { holder.binding.ivIcon.setImageResource(it) }
        holder.binding.tvIconName.setText(homeOption.label)

        holder.binding.ivIcon.isSelected = homeOption.selected
        holder.binding.tvIconName.setTextColor(
            ContextCompat.getColor(
                holder.binding.tvIconName.context,
                if (homeOption.selected) R.color.purple else R.color.warm_grey_two
            )
        )
        // Each PropertyValuesHolder has a single value, so the animator runs from the icon's
        // current scale to this target. For example, a recycled holder left at 1.2 and bound to an
        // unselected option shrinks to 1.0 over 300 ms.
        val scaleX: Float = if (homeOption.selected) 1.2f else 1.0f
        val scaleY: Float = if (homeOption.selected) 1.2f else 1.0f

        val scaleXAnimation = PropertyValuesHolder.ofFloat("scaleX", scaleX)
        val scaleYAnimation = PropertyValuesHolder.ofFloat("scaleY", scaleY)

        ObjectAnimator.ofPropertyValuesHolder(holder.binding.ivIcon, scaleXAnimation, scaleYAnimation)
            .apply {
                duration = 300
                start()
            }
    }

    override fun getItemCount() = mList.size

    /**
     * Every option with a matching optionId ends up selected. Duplicates would all be selected,
     * and no match leaves none selected. The flags are changed on the shared HomeOption objects,
     * and notifyDataSetChanged rebinds all rows, replaying the scale animation.
     */
    fun selectItemMenu(itemId: Int) {
        for (option in mList) {
            option.selected = false

            if (option.optionId == itemId) {
                option.selected = true
            }
        }

        notifyDataSetChanged()
    }
}
