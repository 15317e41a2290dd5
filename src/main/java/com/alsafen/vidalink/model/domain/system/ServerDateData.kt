package com.alsafen.vidalink.model.domain.system

import com.google.gson.annotations.SerializedName

/**
 * The server's current date, as the server formats it.
 */
class ServerDateData(
    @SerializedName("date") val date: String? = null
)
