/*
 * Gson model for the chatbot settings: an optional address and a notification flag, read from the
 * JSON keys "LandbotAddress" and "Notifield".
 */
package com.alsafen.vidalink.model.domain.chatboot

import com.google.gson.annotations.SerializedName

class ChatBotData(
        @SerializedName("LandbotAddress")
        val landbotAddress: String? = null,
        @SerializedName("Notifield")
        var notifield: Boolean = false
)
