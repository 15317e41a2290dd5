package com.alsafen.vidalink.model.domain.recipes

import androidx.annotation.StringRes
import com.alsafen.vidalink.R

/**
 * Attributes the server gives a prescribed product, each with the label shown beside it.
 */
enum class RecipeAttributes(@StringRes val textRes: Int) {
    COVERED(R.string.subsidizedLabel),
    PAYROLL(R.string.payroll),
    GENERIC(R.string.generic),
    REPLACEABLE(R.string.replaceable)
}
