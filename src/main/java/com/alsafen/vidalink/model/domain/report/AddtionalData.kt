package com.alsafen.vidalink.model.domain.report

import com.google.gson.annotations.SerializedName

/**
 * Extra detail of a benefit consumption entry.
 */
class AddtionalData(
    @SerializedName("description") val description: String? = null
)
