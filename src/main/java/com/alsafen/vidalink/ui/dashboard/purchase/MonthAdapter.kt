/*
 * Renders a list of Month items as cells of a fixed width and passes a tapped month to a listener.
 * The width of each cell comes from the widthScreen value given to the constructor. How a cell
 * looks depends only on the month's isSelect flag. The adapter keeps no selection state of its
 * own, so changing the selection means updating the Month objects and rebinding.
 */
package com.alsafen.vidalink.ui.dashboard.purchase

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.MonthAdapterBinding
import com.alsafen.vidalink.model.domain.report.Month

/**
 * mList is read by index both when binding and when a tap arrives, so its size must not change
 * unless the adapter is notified.
 */
class MonthAdapter(private val mList: List<Month>, private val mListener: Listener, private val widthScreen: Int) :
    RecyclerView.Adapter<MonthAdapter.ViewHolder>() {
    interface Listener {
        fun onMonthClicked(month: Month)
    }

    inner class ViewHolder(val binding: MonthAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                try {
                    // adapterPosition is -1 once the holder is no longer bound to an item; the
                    // index lookup then throws, and the catch only logs it, so that tap is
                    // dropped.
                    mListener.onMonthClicked(mList[adapterPosition])
                } catch (e: Exception) {
                    Log.v("Erro:", e.toString())
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(MonthAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentPosition = mList[position]
        holder.binding.apply {
            val context = tvLabel.context
            // Set on every bind, because a recycled holder keeps whatever layout params it had
            // before.
            clRoot.layoutParams.width = widthScreen
            tvLabel.text = currentPosition.nameMonth
            // A selected month gets the primary colour, full opacity and a visible indicator; any
            // other month is dimmed to 0.3 alpha and its indicator is removed from layout with
            // GONE.
            if (currentPosition.isSelect) {
                tvLabel.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                tvLabel.alpha = 1f
                vSelected.visibility = View.VISIBLE
            } else {
                tvLabel.setTextColor(ContextCompat.getColor(context, R.color.grey_brown))
                tvLabel.alpha = 0.3f
                vSelected.visibility = View.GONE
            }
        }
    }
}
