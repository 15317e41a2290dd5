/*
 * Unwraps the response's data key into PillarsData; null when absent.
 */
package com.alsafen.vidalink.model.domain.life.pillars

import com.google.gson.annotations.SerializedName

data class PillarsResponseBody(
    @SerializedName("data")
    val body: PillarsData? = null
)
