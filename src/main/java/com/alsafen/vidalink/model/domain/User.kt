/*
 * Login and identity data that Gson maps to and from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR reads
 * them back in that same order through the primary constructor. Adding, removing or reordering a
 * field therefore means changing both lists together.
 */
package com.alsafen.vidalink.model.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class User(
        @SerializedName("socialId") var socialId: String? = null,
        @SerializedName("password") var password: String? = null,
        @SerializedName("keepLogged") var keepLogged: Boolean = false,
        @SerializedName("birthdate") var birthdate: String? = null,
        @SerializedName("email") var email: String? = null,
        @SerializedName("holderSocialId") var holderSocialId: String? = null,
        @SerializedName("holderBirthdate") var holderBirthdate: String? = null,
        @SerializedName("additionalValidator") val additionalValidator: String? = null): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.socialId)
        out.writeString(this.password)
        // keepLogged is written as 1 or 0, and createFromParcel treats any non-zero int as true.
        out.writeInt(if (keepLogged) 1 else 0)
        out.writeString(this.birthdate)
        out.writeString(this.email)
        out.writeString(this.holderSocialId)
        out.writeString(this.holderBirthdate)
        out.writeString(this.additionalValidator)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(source : Parcel): User {
                return User(
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size : Int): Array<User?> {
                return Array<User?>(size) { null }
            }
        }
    }
}
