/*
 * Holds optional FAQ URLs for three prescription screens, parsed by Gson and passed as a
 * Parcelable. Each field may be null. writeString and readString carry null on their own, so
 * unlike the parent class no presence flag is written.
 */
package com.alsafen.vidalink.domain.model.appConfiguration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SacFaqUrls(
    @SerializedName("prescriptionStatusScreen") val prescriptionStatusScreen: String?,
    @SerializedName("prescriptionRegisterScreen") val prescriptionRegisterScreen: String?,
    @SerializedName("prescriptionItemsScreen") val prescriptionItemsScreen: String?,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prescriptionStatusScreen)
        parcel.writeString(prescriptionRegisterScreen)
        parcel.writeString(prescriptionItemsScreen)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SacFaqUrls> {
        override fun createFromParcel(parcel: Parcel): SacFaqUrls {
            // Reads the three strings in the same order writeToParcel wrote them. Swapping the
            // order would silently assign URLs to the wrong screens.
            return SacFaqUrls(
                prescriptionStatusScreen = parcel.readString(),
                prescriptionRegisterScreen = parcel.readString(),
                prescriptionItemsScreen = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SacFaqUrls?> {
            return arrayOfNulls(size)
        }
    }
}
