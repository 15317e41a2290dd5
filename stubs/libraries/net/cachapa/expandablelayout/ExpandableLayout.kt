// Stand-in for the expandablelayout library's net.cachapa.expandablelayout.ExpandableLayout, not
// the real library (which no registry serves here).
package net.cachapa.expandablelayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout that shows its content at full height when expanded and at no height when
 * collapsed, animating between the two. It starts collapsed. isExpanded reports the state asked
 * for last, so it already changes when the animation starts.
 */
class ExpandableLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    // 0 is collapsed, 1 is fully expanded.
    private var expansion = 0f
    private var animator: ValueAnimator? = null

    var isExpanded = false
        private set

    fun expand() = setExpanded(true)

    fun collapse() = setExpanded(false)

    private fun setExpanded(expanded: Boolean) {
        if (expanded == isExpanded) return
        isExpanded = expanded
        animator?.cancel()
        animator = ValueAnimator.ofFloat(expansion, if (expanded) 1f else 0f).apply {
            duration = DURATION
            addUpdateListener {
                expansion = it.animatedValue as Float
                requestLayout()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, Math.round(measuredHeight * expansion))
    }

    override fun onDetachedFromWindow() {
        // A detached layout jumps to the state asked for.
        animator?.end()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val DURATION = 300L
    }
}
