/*
 * Holds one nullable token string, read from the JSON key "token".
 */
package com.alsafen.vidalink.model.domain.authentication

import com.google.gson.annotations.SerializedName

class TokenData(
    @SerializedName("token")
    val token: String? = null
)
