/*
 * Shows a fixed list of MedLink items as clickable cards in a RecyclerView, each with an icon, a
 * coloured title, a colour strip and an optional notification marker. The host assigns
 * onLinkClicked after construction, and each holder looks up dataList at its current position when
 * tapped.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.databinding.AdapterMedLinkBinding
import com.alsafen.vidalink.model.domain.medviparea.MedLink
import com.alsafen.vidalink.utils.androidutils.loadImageGlide

class MedLinksAdapter(val dataList: List<MedLink>) :
    RecyclerView.Adapter<MedLinksAdapter.ViewHolder>() {

    /**
     * Read at click time rather than captured by the holder, so assigning it after holders exist
     * still takes effect; while it is null, taps do nothing.
     */
    var onLinkClicked: ((item: MedLink) -> Unit)? = null

    inner class ViewHolder(val binding: AdapterMedLinkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once from the inflated layout so onBindViewHolder can restore it when a holder
         * that showed the first row is recycled.
         */
        val baseTopMargin = (binding.root.layoutParams as MarginLayoutParams).topMargin

        init {
            binding.root.setOnClickListener {
                onLinkClicked?.invoke(dataList[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = AdapterMedLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]

        with(holder.binding) {

            // Extra top spacing above the first card
            if (position == 0) {
                root.updateLayoutParams<MarginLayoutParams> {
                    // 20dp converted to pixels for the screen density, for example 40px at a
                    // density of 2.
                    topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20f,
                        root.context.resources.displayMetrics
                    ).toInt()
                }
            } else {
                // Holders are reused, so without this reset a holder first bound at position 0
                // would keep the 20dp margin at other positions.
                root.updateLayoutParams<MarginLayoutParams> {
                    topMargin = holder.baseTopMargin
                }
            }

            ivIcon.loadImageGlide(data.iconUrl, false, true)
            tvTitle.text = data.title
            ivNotification.visibility = if (data.hasNotifications) View.VISIBLE else View.GONE

            // A null color falls back to the fixed default, and the same value tints both the
            // title and the strip.
            val parsedColor =
                Color.parseColor(data.color ?: "#438DD2")

            tvTitle.setTextColor(parsedColor)
            viewColor.background = ColorDrawable(parsedColor)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
