// Stand-in for the swipe-reveal-layout library's com.chauthai.swipereveallayout.SwipeRevealLayout,
// not the real library (which no registry serves here).
package com.chauthai.swipereveallayout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Holds two children side by side: the first fills the layout, the second waits past its right
 * edge. Swiping left (or open()) slides both left until the second child shows; swiping right (or
 * close()) slides them back. A swipe released past half of the second child's width opens,
 * otherwise it closes.
 */
class SwipeRevealLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface SwipeListener {
        fun onClosed(view: SwipeRevealLayout?)
        fun onOpened(view: SwipeRevealLayout?)
        fun onSlide(view: SwipeRevealLayout?, slideOffset: Float)
    }

    private var listener: SwipeListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    // How far the children are slid left, from 0 (closed) to the second child's width (open).
    private var offset = 0f
    private var opened = false
    private var animator: ValueAnimator? = null

    private var downX = 0f
    private var downY = 0f
    private var downOffset = 0f
    private var dragging = false

    val isOpened: Boolean
        get() = opened && offset == revealWidth()

    val isClosed: Boolean
        get() = !opened && offset == 0f

    fun setSwipeListener(listener: SwipeListener?) {
        this.listener = listener
    }

    fun open(animation: Boolean) = moveTo(true, animation)

    fun close(animation: Boolean) = moveTo(false, animation)

    private fun revealWidth(): Float = if (childCount > 1) getChildAt(1).width.toFloat() else 0f

    private fun moveTo(open: Boolean, animation: Boolean) {
        animator?.cancel()
        val target = if (open) revealWidth() else 0f
        if (!animation || target == offset) {
            setOffset(target)
            settle(open)
            return
        }
        animator = ValueAnimator.ofFloat(offset, target).apply {
            duration = DURATION
            addUpdateListener { setOffset(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                private var canceled = false
                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }
                override fun onAnimationEnd(animation: Animator) {
                    if (!canceled) settle(open)
                }
            })
            start()
        }
    }

    // Tells the listener only when the state really changes.
    private fun settle(open: Boolean) {
        if (open == opened) return
        opened = open
        if (open) listener?.onOpened(this) else listener?.onClosed(this)
    }

    private fun setOffset(value: Float, notify: Boolean = true) {
        offset = value.coerceIn(0f, revealWidth())
        for (i in 0 until minOf(childCount, 2)) getChildAt(i).translationX = 0f - offset
        val width = revealWidth()
        if (notify) listener?.onSlide(this, if (width > 0f) offset / width else 0f)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount > 1) {
            val main = getChildAt(0)
            val second = getChildAt(1)
            second.layout(main.right, second.top, main.right + second.measuredWidth, second.bottom)
        }
        // Keeps an open layout open after its size changes.
        setOffset(if (opened && animator?.isRunning != true) revealWidth() else offset, false)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(ev)
            MotionEvent.ACTION_MOVE -> checkDragStart(ev)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(ev)
            MotionEvent.ACTION_MOVE -> {
                checkDragStart(ev)
                if (dragging) setOffset(downOffset + downX - ev.x)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                moveTo(offset > revealWidth() / 2, true)
            }
        }
        return true
    }

    private fun startTouch(ev: MotionEvent) {
        downX = ev.x
        downY = ev.y
        downOffset = offset
        dragging = false
    }

    private fun checkDragStart(ev: MotionEvent) {
        val dx = abs(ev.x - downX)
        if (!dragging && dx > touchSlop && dx > abs(ev.y - downY)) {
            dragging = true
            animator?.cancel()
            parent?.requestDisallowInterceptTouchEvent(true)
        }
    }

    companion object {
        private const val DURATION = 300L
    }
}
