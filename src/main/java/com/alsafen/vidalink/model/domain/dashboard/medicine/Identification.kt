/*
 * Pair of an optional code and type string, read from JSON keys of the same names.
 */
package com.alsafen.vidalink.model.domain.dashboard.medicine

import com.google.gson.annotations.SerializedName

class Identification(
    @SerializedName("code") val code: String? = null,
    @SerializedName("type") val type: String? = null,
)
