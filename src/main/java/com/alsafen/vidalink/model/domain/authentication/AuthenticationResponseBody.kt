/*
 * Gson response carrying session Data and a Diagnostic. diagnostic has no @SerializedName, so its
 * JSON key is its field name.
 */
package com.alsafen.vidalink.model.domain.authentication

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class AuthenticationResponseBody(
    @SerializedName("data")
    val data: Data? = null,
    val diagnostic: Diagnostic? = null
): DefaultResponseBody()
