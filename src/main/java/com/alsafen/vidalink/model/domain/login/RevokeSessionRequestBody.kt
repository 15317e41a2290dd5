/*
 * Gson request body pairing a socialId with an optional sessionId.
 */
package com.alsafen.vidalink.model.domain.login

import com.google.gson.annotations.SerializedName

/**
 * When sessionId is null, default Gson output leaves it out.
 */
data class RevokeSessionRequestBody(
    @SerializedName("socialId")
    val socialId:String,
    @SerializedName("sessionId")
    val sessionId:String? = null
)
