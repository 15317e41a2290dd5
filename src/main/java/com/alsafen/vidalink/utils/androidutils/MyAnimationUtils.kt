package com.alsafen.vidalink.utils.androidutils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation

/**
 * Show and hide animations for single views. Every function can be called on the companion,
 * MyAnimationUtils.fadeOut(view), or, once imported, on the view itself, view.fadeOut().
 *
 * "Show" functions make the view visible before it moves in; "hide" functions leave it INVISIBLE
 * and "gone" functions leave it GONE once it has moved out. The context, when given, measures the
 * slide distance; otherwise the view's own context does.
 */
class MyAnimationUtils {

    companion object {
        private const val DEFAULT_DURATION = 400L
        private const val FADE_SLIDE_DP = 24f
        private const val PULSE_DURATION = 600L
        private const val PULSE_SCALE = 1.15f

        /** Fades the view in while it rises a short way into place. */
        fun translateShow(view: View, context: Context?, duration: Long = DEFAULT_DURATION) =
            view.translateShow(context, null, duration)

        /** Fades the view out, leaving it INVISIBLE. */
        fun fadeOut(view: View, duration: Long = DEFAULT_DURATION) {
            val animation = AlphaAnimation(1f, 0f).apply { this.duration = duration }
            hideWith(view, animation, View.INVISIBLE)
        }

        /** Slides the view up from below its place. */
        fun upShowView(view: View, context: Context?, duration: Long = DEFAULT_DURATION) =
            show(view, slide(1f, 0f, duration))

        /** Slides the view down from above its place. */
        fun downShowView(view: View, context: Context?, duration: Long = DEFAULT_DURATION) =
            show(view, slide(-1f, 0f, duration))

        /** Slides the view up out of its place, leaving it INVISIBLE. */
        fun upHideView(view: View, context: Context?, duration: Long = DEFAULT_DURATION) =
            hideWith(view, slide(0f, -1f, duration), View.INVISIBLE)

        /** Slides the view down out of its place, leaving it INVISIBLE. */
        fun downHideView(view: View, context: Context?, duration: Long = DEFAULT_DURATION) =
            hideWith(view, slide(0f, 1f, duration), View.INVISIBLE)

        /** Slides the view down out of its place, leaving it GONE. */
        fun downGoneView(view: View, context: Context?, duration: Long = DEFAULT_DURATION) =
            hideWith(view, slide(0f, 1f, duration), View.GONE)

        /**
         * Starts an endless grow-and-shrink pulse and returns it, so the caller can cancel or
         * restart it.
         */
        fun pulse(view: View): ObjectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, PULSE_SCALE),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, PULSE_SCALE)
            ).apply {
                duration = PULSE_DURATION
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            }

        /**
         * Fades the view in while it rises a short way into place. The listener, when given, is
         * told of the animation's start and end; startOffset delays it and fillEnabled keeps the
         * end state applied.
         */
        fun View.translateShow(
            context: Context?,
            listener: Animation.AnimationListener? = null,
            duration: Long? = null,
            startOffset: Long = 0,
            fillEnabled: Boolean = false
        ) {
            val density = (context ?: this.context).resources.displayMetrics.density
            val animation = AnimationSet(true).apply {
                addAnimation(AlphaAnimation(0f, 1f))
                addAnimation(TranslateAnimation(0f, 0f, FADE_SLIDE_DP * density, 0f))
                this.duration = duration ?: DEFAULT_DURATION
                this.startOffset = startOffset
                this.isFillEnabled = fillEnabled
                setAnimationListener(listener)
            }
            show(this, animation)
        }

        fun View.fadeOut() = fadeOut(this)

        fun View.upShowView(context: Context?) = upShowView(this, context)

        fun View.downShowView(context: Context?) = downShowView(this, context)

        fun View.upHideView(context: Context?) = upHideView(this, context)

        fun View.downHideView(context: Context?) = downHideView(this, context)

        private fun slide(fromY: Float, toY: Float, duration: Long): Animation =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
            ).apply { this.duration = duration }

        private fun show(view: View, animation: Animation) {
            view.visibility = View.VISIBLE
            view.startAnimation(animation)
        }

        private fun hideWith(view: View, animation: Animation, endVisibility: Int) {
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    view.visibility = endVisibility
                }
            })
            view.startAnimation(animation)
        }
    }
}
