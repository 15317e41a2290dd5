/*
 * Holds store and subsidy prices that Gson reads from their JSON keys; both values may be null.
 */
package com.alsafen.vidalink.model.domain.dashboard.medicine

import com.google.gson.annotations.SerializedName

class Pricing(
    @field:SerializedName("store")
    val store: Double? = 0.0,

    @field:SerializedName("subsidy")
    val subsidy: Double? = 0.0
)
