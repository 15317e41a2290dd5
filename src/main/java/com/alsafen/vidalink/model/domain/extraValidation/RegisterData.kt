/*
 * Moves a cpf, a birth date, a device id and a forgot-password flag between Android components by
 * writing them to a Parcel and reading them back in the same order through CREATOR.
 */
package com.alsafen.vidalink.model.domain.extraValidation

import android.os.Parcel
import android.os.Parcelable

data class RegisterData(
    val cpf: String,
    val birthDate: String,
    val deviceId: String,
    val isForgotPassword: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cpf)
        parcel.writeString(birthDate)
        parcel.writeString(deviceId)
        // The flag goes in as 1 or 0 after the three strings, so createFromParcel must read it
        // last.
        parcel.writeInt(if (isForgotPassword) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RegisterData> {
        override fun createFromParcel(parcel: Parcel): RegisterData {
            // All three strings are non-null, so a null read from the parcel makes !! throw; any
            // nonzero int becomes true for isForgotPassword.
            return RegisterData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RegisterData?> {
            return arrayOfNulls(size)
        }
    }
}
