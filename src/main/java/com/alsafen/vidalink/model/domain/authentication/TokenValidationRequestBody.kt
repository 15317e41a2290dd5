/*
 * Request body that sends email, phone number, token and socialId as JSON and carries them through
 * a Parcel. The private Parcel constructor reads the four nullable strings in the order
 * writeToParcel writes them.
 */
package com.alsafen.vidalink.model.domain.authentication

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets value equality, hashCode, copy and toString from these four properties.
 * socialId is sent under the JSON key "cardNumberOrSocialId".
 */
data class TokenValidationRequestBody(
    @SerializedName("Email")
    val email: String?,
    @SerializedName("PhoneNumber")
    val phoneNumber: String?,
    @SerializedName("Token")
    val token: String?,
    @SerializedName("cardNumberOrSocialId")
    val socialId: String?
): Parcelable {

    /**
     * Argument order must match the write order: email, phone number, token, socialId. Any null
     * written comes back as null.
     */
    private constructor(`in`: Parcel) : this(
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString()
    )

    /**
     * Any change to this order must also be made in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(phoneNumber)
        dest.writeString(token)
        dest.writeString(socialId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenValidationRequestBody> {
        override fun createFromParcel(`in`: Parcel): TokenValidationRequestBody {
            return TokenValidationRequestBody(`in`)
        }

        override fun newArray(size: Int): Array<TokenValidationRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
