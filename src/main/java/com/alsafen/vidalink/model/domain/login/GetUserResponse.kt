/*
 * Gson target for a user lookup reply, holding a status flag, a message, a processing time and a
 * list of Customer records.
 */
package com.alsafen.vidalink.model.domain.login

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Date

open class GetUserResponse(
    @SerializedName("status")
    var status: Boolean,

    @SerializedName("message")
    var message: String,

    @SerializedName("processedAt")
    var processedAt: Date,

    @SerializedName("data")
    var data: ArrayList<Customer>
)
