package com.alsafen.vidalink.model.domain.log

import com.google.gson.annotations.SerializedName

/**
 * One token-card log entry. Every field defaults to null, as in GeneralLogBody.
 */
class TokenLogBody(
    @field:SerializedName("datetime") val datetime: String? = null,
    @field:SerializedName("token") val token: String? = null,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("deviceId") val deviceId: String? = null,
)
