/*
 * Wraps a skeleton layout in a shimmer effect and switches between it and the real sibling views
 * in its parent. The init block reads two styled attributes, inflates the skeleton into this view
 * and hides it. startShimmerAnimation and stopShimmerAnimation flip the visibility of this view,
 * its skeleton and each parent child not named in the keep list, then start or stop the shimmer.
 * The view must be inside a ViewGroup before either call.
 */
package com.alsafen.vidalink.utils.customViews

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.view.children
import com.alsafen.vidalink.R
import com.facebook.shimmer.ShimmerFrameLayout

class CustomShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds resource entry names of siblings that are never shown or hidden; for example "
     * tvTitle, btBack" becomes [tvTitle, btBack] once the spaces are removed.
     */
    private var mIdsToKeepVisible: List<String>? = emptyList()

    private var mShimmerLayout: ViewGroup? = null

    init {
        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CustomShimmerView, 0, 0)

        try {
            // Index 1 holds the shimmer layout resource, index 0 the comma-separated ids to keep visible
            val shimmerLayoutId = attributes.getResourceIdOrThrow(1)
            val idsToKeepVisible = attributes.getString(0)

            if (idsToKeepVisible != null) {
                this.mIdsToKeepVisible = idsToKeepVisible
                    .replace(" ", "")
                    .split(",")
            }

            // Because this view is given as the root, inflate returns this view itself, so child 0
            // of mShimmerLayout is the inflated skeleton.
            mShimmerLayout = LayoutInflater.from(context)
                .inflate(shimmerLayoutId, this) as ViewGroup
            mShimmerLayout?.getChildAt(0)?.visibility = View.GONE
        } catch (e: IllegalArgumentException) {
            // getResourceIdOrThrow throws when the layout attribute is missing; nothing is
            // inflated and mShimmerLayout stays null.
            e.printStackTrace()
        } finally {
            attributes.recycle()
        }
    }


    fun stopShimmerAnimation() {
        changeChildrenVisibility(false)
        stopShimmer()
    }

    fun startShimmerAnimation() {
        changeChildrenVisibility(true)
        startShimmer()
    }

    private fun changeChildrenVisibility(isVisible: Boolean) {
        (parent as ViewGroup).children.forEach { childView ->
            try {
                // A full name such as com.x:id/tvTitle becomes tvTitle, which matches the format
                // of the keep list.
                val idName = resources.getResourceName(childView.id).substringAfter("/")
                // The loop also visits this view; it is skipped here and its visibility is set at
                // the end.
                if (childView != this) {
                    // When no keep list was given, the list is empty and every sibling changes.
                    if (!isVisible && mIdsToKeepVisible?.contains(idName) == false) {
                        childView.visibility = View.VISIBLE
                    } else if (mIdsToKeepVisible?.contains(idName) == false){
                        childView.visibility = View.GONE
                    }
                }
            } catch (e: Resources.NotFoundException) {
                // A child whose id has no resource name, such as one with no id, lands here and
                // gets the same show or hide rule through a fallback lookup.
                e.printStackTrace()
                if (childView != this) {
                    if (!isVisible && mIdsToKeepVisible?.contains("") == false) {
                        childView.visibility = View.VISIBLE
                    } else if (mIdsToKeepVisible?.contains("") == false){
                        childView.visibility = View.GONE
                    }
                }
            } catch (e: Throwable) {
                if (childView != this) {
                    if (!isVisible && mIdsToKeepVisible?.contains("") == false) {
                        childView.visibility = View.VISIBLE
                    } else if (mIdsToKeepVisible?.contains("") == false){
                        childView.visibility = View.GONE
                    }
                }
                // Any other error still changes this child's visibility, then propagates and stops
                // the loop.
                throw e
            }
        }

        mShimmerLayout?.let {
            // Child 0 is the skeleton; the count check skips the change when nothing was inflated.
            if (it.childCount >= 1) {
                mShimmerLayout?.getChildAt(0)?.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

        this.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
