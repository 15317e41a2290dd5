/*
 * Response envelope carrying a status flag, a message, a processing time and a list of QuickLink
 * entries.
 */
package com.alsafen.vidalink.model.domain.home

import com.alsafen.vidalink.model.domain.dashboard.QuickLink
import com.google.gson.annotations.SerializedName
import java.util.Date

class QuickLinksResponseBody(
    @SerializedName("status")
    var status: Boolean,

    @SerializedName("message")
    var message: String,

    @SerializedName("processedAt")
    var processedAt: Date,

    @SerializedName("data")
    val data: ArrayList<QuickLink>? = null
)
