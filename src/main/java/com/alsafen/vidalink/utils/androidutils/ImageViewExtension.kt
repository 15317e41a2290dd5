/*
 * Extensions that load a URL or a drawable resource into an ImageView through Glide, and paint a
 * view with a rounded left-to-right gradient.
 */
package com.alsafen.vidalink.utils.androidutils

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Center-crop is on by default; if fitCenter is also asked for, both transforms are chained,
 * center-crop first.
 */
fun ImageView.loadImageGlide(
    url: String,
    isCenterCrop: Boolean = true,
    isFitCenter: Boolean = false
) {
    Glide.with(this).load(url)
        .let { builder -> if (isCenterCrop) builder.centerCrop() else builder }
        .let { builder -> if (isFitCenter) builder.fitCenter() else builder }
        .into(this)
}

fun ImageView.loadImageGlide(
    drawable: Int,
    isCenterCrop: Boolean = true,
    isFitCenter: Boolean = false
) {
    Glide.with(this).load(drawable)
        .let { builder -> if (isCenterCrop) builder.centerCrop() else builder }
        .let { builder -> if (isFitCenter) builder.fitCenter() else builder }
        .into(this)
}

/**
 * Replaces the view's background with a new linear gradient; the corner radius of 15 is in pixels.
 */
fun View.backgroundGradientRectangleDrawable(
    startColor: Int,
    endColor: Int
) {
    GradientDrawable().apply {
        colors = intArrayOf(startColor, endColor)
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
        gradientType = GradientDrawable.LINEAR_GRADIENT
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 15F
    }.let {
        this.background = it
    }
}
