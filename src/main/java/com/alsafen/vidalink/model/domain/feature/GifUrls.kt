/*
 * Holds three GIF URL variants, each nullable, and flattens them to a Parcel as three strings in
 * field order.
 */
package com.alsafen.vidalink.model.domain.feature

import android.os.Parcel
import android.os.Parcelable

data class GifUrls(
    val urlX1: String? = "",
    val urlX2: String? = "",
    val urlX3: String? = ""
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, urlX1 then urlX2 then urlX3; reordering
     * either side swaps the values without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urlX1)
        parcel.writeString(urlX2)
        parcel.writeString(urlX3)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GifUrls> {
        override fun createFromParcel(parcel: Parcel): GifUrls {
            return GifUrls(parcel)
        }

        override fun newArray(size: Int): Array<GifUrls?> {
            return arrayOfNulls(size)
        }
    }
}
