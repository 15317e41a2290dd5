/*
 * Binds a list of QuickLink items into cells of a two-column grid and reports taps through the
 * onQuickLinkClicked callback, which the caller sets after construction. For each cell,
 * onBindViewHolder picks side margins by column parity, or wide centering margins for a lone
 * trailing item. It then adjusts the logo margin by subtitle presence, loads the image, and paints
 * a gradient from the item's colors, using app colors when they are missing or unparseable. The
 * title is uppercased and enlarged after layout if it fits on one line.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.quickLinks

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.AdapterQuickLinkBinding
import com.alsafen.vidalink.model.domain.dashboard.QuickLink
import com.alsafen.vidalink.utils.androidutils.backgroundGradientRectangleDrawable
import com.alsafen.vidalink.utils.androidutils.loadImageGlide

class HomeQuickLinksAdapter(private val quickLinks: List<QuickLink>) :
    RecyclerView.Adapter<HomeQuickLinksAdapter.ViewHolder>() {

    var onQuickLinkClicked: ((QuickLink) -> Unit)? = null

    inner class ViewHolder(val binding: AdapterQuickLinkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once from the freshly inflated layout, before any bind changes it, so recycled
         * holders can restore the original logo margin.
         */
        val defaultLogoTopMargin =
            (binding.ivLogo.layoutParams as ViewGroup.MarginLayoutParams).topMargin

        init {
            binding.root.setOnClickListener {
                // The item is looked up by the holder's position at click time, not the position
                // it was bound with.
                onQuickLinkClicked?.invoke(quickLinks[adapterPosition])
            }
        }
    }

    override fun getItemCount() = quickLinks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            AdapterQuickLinkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    override fun onBindViewHolder(holder: HomeQuickLinksAdapter.ViewHolder, position: Int) {
        val quickLink = quickLinks[position]
        with(holder.binding) {
            // A lone last item spans both columns, so wide side margins keep it centered
            if ((position == quickLinks.lastIndex && quickLinks.size % 2 == 1) || (quickLinks.size == 1)) {
                val margin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 15f,
                    root.context.resources.displayMetrics
                )
                val wm = root.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display: Display = wm.defaultDisplay
                val displayMetrics = DisplayMetrics()
                display.getMetrics(displayMetrics)
                // A quarter of the screen width plus 15dp goes on each side. For example, at
                // 1080px wide and density 2.625 that is 270 + 39.375, truncated to 309px per side,
                // which leaves a centered cell about 462px wide.
                val width: Float = (displayMetrics.widthPixels / 4).toFloat()
                val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = (width + margin).toInt()
                layoutParams.marginEnd = (width + margin).toInt()
                root.layoutParams = layoutParams
            } else {
                val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
                val startAndTopMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20f,
                    root.context.resources.displayMetrics
                ).toInt()
                val endAndBottomMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f,
                    root.context.resources.displayMetrics
                ).toInt()
                // In a two-column grid even positions sit on the left, so they get 20dp on the
                // outer start and 10dp toward the gap. Odd positions mirror this.
                if (position % 2 == 0) {
                    layoutParams.marginStart = startAndTopMargin
                    layoutParams.marginEnd = endAndBottomMargin
                } else {
                    layoutParams.marginStart = endAndBottomMargin
                    layoutParams.marginEnd = startAndTopMargin
                }
                root.layoutParams = layoutParams
            }
            ivLogo.layoutParams = (ivLogo.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // With no subtitle the logo gets a fixed 20 (raw pixels, not dp). Otherwise the
                // captured default is restored, since a recycled holder may carry the 20 from an
                // earlier item.
                topMargin = if (quickLink.subTitle.isNullOrEmpty()) 20 else holder.defaultLogoTopMargin
            }
            tvSubtitle.text = quickLink.subTitle
            // Glide loading is skipped for a null or empty URL.
            quickLink.imageUrl?.let { imageUrl ->
                if (!imageUrl.isNullOrEmpty())
                    ivLogo.loadImageGlide(imageUrl)
            }
            val primaryColor = quickLink.primaryColor
            val secondaryColor = quickLink.secondaryColor
            // Both colors must be present to try the item's gradient; if either is null the app's
            // default gradient colors are used instead.
            if (primaryColor != null && secondaryColor != null) {
                // Color.parseColor throws IllegalArgumentException on a malformed string such as
                // "blue1". The catch then falls back to the same default gradient.
                try {
                    val startColor = Color.parseColor(primaryColor)
                    val endColor = Color.parseColor(secondaryColor)
                    root.backgroundGradientRectangleDrawable(
                        startColor, endColor
                    )
                } catch (t: Throwable) {
                    root.backgroundGradientRectangleDrawable(
                        ContextCompat.getColor(root.context, R.color.button_gradient_start_color),
                        ContextCompat.getColor(root.context, R.color.green_gradient_end_color)
                    )
                }
            } else
                root.backgroundGradientRectangleDrawable(
                    ContextCompat.getColor(root.context, R.color.button_gradient_start_color),
                    ContextCompat.getColor(root.context, R.color.green_gradient_end_color)
                )
            tvTitle.text = quickLink.name?.uppercase()
            // Posting defers the check until the text has been laid out, because lineCount is only
            // meaningful after layout. setTextSize with a plain float is in sp.
            tvTitle.post {
                if (tvTitle.lineCount == 1) {
                    tvTitle.textSize = 16f
                }
            }
        }
    }
}
