/*
 * Pair of store and consumer prices from JSON; store can be reassigned, consumer cannot.
 */
package com.alsafen.vidalink.model.domain.dashboard.medicine

import com.google.gson.annotations.SerializedName

class StorePricing(
    @field:SerializedName("store")
    var store: Double,

    @field:SerializedName("consumer")
    val consumer: Double
)
