/*
 * Token response that adds nullable TokenData to the fields of DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.authentication

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class TokenResponseBody(
    @SerializedName("data")
    val data: TokenData? = null
): DefaultResponseBody()
