/*
 * Holds current and minimum version strings read from JSON, and makes them Parcelable so they can
 * pass between Android components.
 */
package com.alsafen.vidalink.model.domain.updatecontrol

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AndroidUpdateControl(
    @SerializedName("currentVersion")
    var currentVersion: String? = null,
    @SerializedName("minVersion")
    var minVersion: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentVersion)
        parcel.writeString(minVersion)
    }

    override fun describeContents(): Int {
        // Zero, since the contents hold no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AndroidUpdateControl> {
        override fun createFromParcel(parcel: Parcel): AndroidUpdateControl {
            // Reads in the same order writeToParcel writes, current then minimum; swapping either
            // side would mix up the two versions.
            return AndroidUpdateControl(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AndroidUpdateControl?> {
            return arrayOfNulls(size)
        }
    }
}
