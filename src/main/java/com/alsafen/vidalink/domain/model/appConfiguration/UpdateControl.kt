/*
 * Wraps the Android update settings under the "Android" or "android" key. Its parcel form is
 * exactly that of AndroidUpdateControl, written in place inside the parent's parcel with no header
 * or flag.
 */
package com.alsafen.vidalink.domain.model.appConfiguration

import android.os.Parcel
import android.os.Parcelable
import com.alsafen.vidalink.model.domain.updatecontrol.AndroidUpdateControl
import com.google.gson.annotations.SerializedName

data class UpdateControl(
    @SerializedName(value = "Android", alternate = ["android"]) val androidUpdate: AndroidUpdateControl,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        androidUpdate.writeToParcel(parcel, flags)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateControl> {
        override fun createFromParcel(parcel: Parcel): UpdateControl {
            // Reads the nested object from the current parcel position, which must match where
            // writeToParcel put it.
            return UpdateControl(
                AndroidUpdateControl.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<UpdateControl?> {
            return arrayOfNulls(size)
        }
    }
}
