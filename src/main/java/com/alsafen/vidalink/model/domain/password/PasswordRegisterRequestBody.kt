/*
 * Parcelable request body that Gson serializes; the companion holds the Int codes meant for
 * validationType.
 */
package com.alsafen.vidalink.model.domain.password

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PasswordRegisterRequestBody (
    @SerializedName("socialId")
    val socialId: String,
    @SerializedName("birthDate")
    val birthDate: String,
    @SerializedName("password")
    var password: String,
    @SerializedName("email")
    val email: String?=null,
    @SerializedName("phone")
    val phone: String?=null,
    @SerializedName("validationType")
    val validationType: Int
) : Parcelable {
    /**
     * PHONE is 1 and EMAIL is 2; the constructor accepts any Int for validationType and does not
     * check it against email or phone.
     */
    companion object {
        const val PHONE = 1
        const val EMAIL = 2
    }
}
