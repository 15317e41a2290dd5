/*
 * Gson-mapped reply with a boolean status flag and server date data.
 */
package com.alsafen.vidalink.model.domain.system

import com.google.gson.annotations.SerializedName

data class GetServerActualDateResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: ServerDateData
)
