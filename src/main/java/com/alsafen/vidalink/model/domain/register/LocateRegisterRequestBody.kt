/*
 * Request payload with a social id, a birth date kept as a plain string, a forgotPass flag and an
 * optional additionalValidator.
 */
package com.alsafen.vidalink.model.domain.register

import com.google.gson.annotations.SerializedName

data class LocateRegisterRequestBody(
    @SerializedName("socialId")
    val socialId: String,
    @SerializedName("birthDate")
    val birthDate: String,
    @SerializedName("forgotPass")
    val forgotPass: Boolean,
    @SerializedName("additionalValidator")
    val additionalValidator: String?
)
