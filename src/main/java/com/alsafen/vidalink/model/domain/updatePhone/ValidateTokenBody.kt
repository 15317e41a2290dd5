/*
 * Gson request body for token validation; PhoneNumber is sent as a number, and Email may be left
 * out.
 */
package com.alsafen.vidalink.model.domain.updatePhone

import com.google.gson.annotations.SerializedName

class ValidateTokenBody(
    @SerializedName("Email") val Email: String? = null,
    @SerializedName("PhoneNumber") val PhoneNumber: Long,
    @SerializedName("Token") val Token: String,
    @SerializedName("cardNumberOrSocialId") val cardNumberOrSocialId: String?
)
