/*
 * Wraps ViewPager touch handling so that any exception thrown while handling or intercepting a
 * touch is caught and the event is reported as not consumed.
 */
package com.alsafen.vidalink.utils.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun onTouchEvent(ev: MotionEvent?): Boolean =
        try {
            super.onTouchEvent(ev)
        } catch (e: Exception) {
            // Returning false drops the gesture instead of letting the exception escape.
            false
        }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        try {
            super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            false
        }
}
