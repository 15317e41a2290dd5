/*
 * Request body for asking for a token, keyed by capitalized JSON names. Gson reflection includes
 * private PhoneNumber in serialization too.
 */
package com.alsafen.vidalink.model.domain.authentication

import com.google.gson.annotations.SerializedName

class BodyToken(
    @SerializedName("PhoneNumber")
    private val PhoneNumber: String? = null,
    @SerializedName("Email")
    val Email: String? = null,
    @SerializedName("cardNumberOrSocialId")
    val cardNumberOrSocialId: String? = null
)
