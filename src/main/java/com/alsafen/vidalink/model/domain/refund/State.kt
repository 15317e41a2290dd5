/*
 * Status text and update time of a refund, with an optional motive and an optional reproval
 * observation.
 */
package com.alsafen.vidalink.model.domain.refund

import com.google.gson.annotations.SerializedName

class State(
    @SerializedName("status")
    var status: String,
    @SerializedName("updatedAt")
    var updatedAt: String,
    @SerializedName("motive")
    var motive: String? = null,
    @SerializedName("obsReproved")
    var obsReproved: String? = null
)
