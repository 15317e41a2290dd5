/*
 * Response wrapper whose "data" key deserializes into a ChatBotData, left null when the key is
 * missing, alongside the fields inherited from DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.chatboot

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class ChatBotResponseBody(
    @SerializedName("data")
    val data: ChatBotData? = null
) : DefaultResponseBody()
