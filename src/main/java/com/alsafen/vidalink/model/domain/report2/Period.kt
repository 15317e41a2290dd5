/*
 * Describes a period by its type and its start and end strings; the constants name known types,
 * and GraphReport defaults periodType to MONTHLY.
 */
package com.alsafen.vidalink.model.domain.report2

import com.google.gson.annotations.SerializedName

class Period(@SerializedName("type") val type: String? = null, @SerializedName("startAt") val startAt: String? = null, @SerializedName("endAt") val endAt: String? = null) {
    companion object {
        const val QUARTERLY = "quarterly"
        const val MONTHLY = "monthly"
        const val YEARLY = "yearly"
    }
}
