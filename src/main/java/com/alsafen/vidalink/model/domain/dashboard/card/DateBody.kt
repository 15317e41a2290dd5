package com.alsafen.vidalink.model.domain.dashboard.card

import com.google.gson.annotations.SerializedName

/**
 * The server's date and time, as the server formats it.
 */
class DateBody(
    @SerializedName("dateTime") val dateTime: String? = null
)
