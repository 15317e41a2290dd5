/*
 * Gson target pairing a response id and a provider name with a User record.
 */
package com.alsafen.vidalink.model.domain.login

import com.alsafen.vidalink.model.domain.User
import com.google.gson.annotations.SerializedName

data class Provider(
    @SerializedName("responseId")
    var responseId: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("user")
    var user: User
)
