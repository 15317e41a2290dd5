package com.alsafen.vidalink.model.domain.recipes

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.alsafen.vidalink.R

/**
 * The status shown on a prescription card: its label and the tag colour behind it.
 */
enum class PrescriptionStatus(@StringRes val text: Int, @ColorRes val color: Int) {
    NO_IMAGE(R.string.pending_image, R.color.orange),
    ANALYSING(R.string.analysing, R.color.yellow_500),
    REPROVED(R.string.reproved, R.color.cherry_red),
    ANALYSIS_COMPLETED(R.string.approved, R.color.green_500),
    EXPIRED(R.string.expired, R.color.warm_grey_two)
}
