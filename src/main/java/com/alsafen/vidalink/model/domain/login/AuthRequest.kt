/*
 * Carries a device id, push id and user for authentication, mapped by Gson and also passable
 * between Android components as a Parcelable; its parcel holds the two strings followed directly
 * by the user's own parcel layout.
 */
package com.alsafen.vidalink.model.domain.login

import android.os.Parcel
import android.os.Parcelable

import com.alsafen.vidalink.model.domain.User
import com.google.gson.annotations.SerializedName

open class AuthRequest (
    @field:SerializedName("deviceId")
    var deviceId: String,
    @field:SerializedName("pushId")
    var pushId: String,
    @field:SerializedName("user")
    var user: User
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceId)
        dest.writeString(pushId)
        // No presence flag comes before the user because it is non-null, and the reader passes the
        // remaining data straight to User.CREATOR.
        user.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<AuthRequest> {
        override fun createFromParcel(parcel: Parcel): AuthRequest {
            return AuthRequest(parcel.readString()!!, parcel.readString()!!, User.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AuthRequest?> {
            return arrayOfNulls(size)
        }
    }
}
