/*
 * Each constant owns its rows, which SubtitleDialog hands unchanged to its adapter, so the list
 * order here is the order on screen.
 */
package com.alsafen.vidalink.utils.customViews

import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.recipes.ProductDetailsHelp

/**
 * The legends SubtitleDialog can show: each lists the tags of its screen with what they mean.
 */
enum class SubtitleType(val subtitles: List<ProductDetailsHelp>) {
    /**
     * Each row is a label string, a tag colour and an explanation string, e.g. subsidizedLabel
     * drawn in green_200 with prescription_subsidy_subtitle.
     */
    RECIPES(
        listOf(
            ProductDetailsHelp(R.string.subsidizedLabel, R.color.green_200, R.string.prescription_subsidy_subtitle),
            ProductDetailsHelp(R.string.unsubsidizedLabel, R.color.yellow_200, R.string.prescription_unsubsidized_subtitle),
            ProductDetailsHelp(R.string.payroll, R.color.new_gray_300, R.string.payroll_subtitle),
            ProductDetailsHelp(R.string.generic, R.color.new_gray_300, R.string.generic_subtitle),
            ProductDetailsHelp(R.string.replaceable, R.color.new_gray_300, R.string.replaceable_subtitle)
        )
    )
}
