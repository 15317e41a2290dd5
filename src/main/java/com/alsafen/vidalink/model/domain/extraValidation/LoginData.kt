/*
 * Packs login inputs (an optional social id and password, device and push ids, and two flags) into
 * a Parcel and restores them through CREATOR. A Parcel is read in sequence without keys, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.alsafen.vidalink.model.domain.extraValidation

import android.os.Parcel
import android.os.Parcelable

data class LoginData(
    val socialId: String?,
    val password: String?,
    val androidId: String,
    val pushId: String,
    val isFromBiometrics: Boolean,
    val keepConnected: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(socialId)
        parcel.writeString(password)
        parcel.writeString(androidId)
        parcel.writeString(pushId)
        // Each flag is stored as an int, 1 for true and 0 for false, and read back as true for any
        // nonzero value.
        parcel.writeInt(if (isFromBiometrics) 1 else 0)
        parcel.writeInt(if (keepConnected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LoginData> {
        override fun createFromParcel(parcel: Parcel): LoginData {
            // socialId and password stay nullable and need no !!, while androidId and pushId throw
            // a NullPointerException if the parcel holds null for them.
            return LoginData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LoginData?> {
            return arrayOfNulls(size)
        }
    }
}
