package com.alsafen.vidalink.model.domain.report2

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

/**
 * The amount saved in the last year, read from the "data" key; null when absent.
 */
class EconomyResponseBody(
    @SerializedName("data")
    val data: Double? = null
) : DefaultResponseBody()
