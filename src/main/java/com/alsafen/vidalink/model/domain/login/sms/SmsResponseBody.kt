/*
 * Extends DefaultResponseBody with an optional TokenData payload and a diagnostic text, both left
 * null when the JSON omits them.
 */
package com.alsafen.vidalink.model.domain.login.sms

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.authentication.TokenData
import com.google.gson.annotations.SerializedName

class SmsResponseBody : DefaultResponseBody(){
    @SerializedName("data")
    val data: TokenData? = null
    @SerializedName("diagnostic")
    val diagnostic: String? = null
}
