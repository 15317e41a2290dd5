/*
 * Lists the personName of each Report and reports taps through an optional listener. The listener
 * is set after construction and is read only when a tap happens. A listener set later therefore
 * also reaches holders that were already created, and taps made before any listener is set do
 * nothing.
 */
package com.alsafen.vidalink.ui.dashboard.purchase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alsafen.vidalink.databinding.NamesAdapterBinding
import com.alsafen.vidalink.model.domain.report2.Report

class NamesListAdapter(private val mList: List<Report>) :
    RecyclerView.Adapter<NamesListAdapter.ViewHolder>() {
    private var mListener: Listener? = null

    interface Listener {
        fun onItemSelected(report: Report)
    }

    inner class ViewHolder(val binding: NamesAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                mListener?.onItemSelected(mList[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            NamesAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val report = mList[position]
        holder.binding.apply {
            // The first row hides its divider, so dividers appear only between rows; the else
            // branch shows it again because a recycled holder may last have been at position 0.
            vDivider.visibility = if (position == 0) {
                View.GONE
            }else{
                View.VISIBLE
            }
            tvName.text = report.personName
        }
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }
}
