/*
 * Token response with data, message and processedAt. Unlike TokenResponseBody, it does not extend
 * DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.authentication

import com.google.gson.annotations.SerializedName

class TokenByCallResponseBody(
    @SerializedName("data")
    val data: TokenData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("processedAt")
    val processedAt: String? = null
)
