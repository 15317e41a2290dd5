// Stand-in for the FitChart library's com.txusballesteros.widgets.FitChart, not the real library
// (which no registry serves here).
package com.txusballesteros.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring gauge: a grey track with an arc over it, drawn clockwise from the top, that covers the
 * share of the ring that the value takes between the minimum and the maximum.
 */
class FitChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var minValue = 0f
    private var maxValue = 100f
    private var value = 0f

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.rgb(0xDD, 0xDD, 0xDD)
    }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.rgb(0x1E, 0x88, 0xE5)
    }
    private val bounds = RectF()

    fun setMinValue(value: Float) {
        minValue = value
        invalidate()
    }

    fun setMaxValue(value: Float) {
        maxValue = value
        invalidate()
    }

    fun setValue(value: Float) {
        this.value = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        if (size <= 0) return
        val stroke = size * STROKE_SHARE
        trackPaint.strokeWidth = stroke
        valuePaint.strokeWidth = stroke
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f + stroke / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f + stroke / 2
        bounds.set(left, top, left + size - stroke, top + size - stroke)

        canvas.drawArc(bounds, 0f, 360f, false, trackPaint)
        val range = maxValue - minValue
        val share = if (range > 0f) ((value - minValue) / range).coerceIn(0f, 1f) else 0f
        if (share > 0f) canvas.drawArc(bounds, -90f, 360f * share, false, valuePaint)
    }

    companion object {
        private const val STROKE_SHARE = 0.1f
    }
}
