/*
 * Carries an optional GifUrls value in Parcelable form so it can travel in Bundles and Intents;
 * writing and reading must use the same layout.
 */
package com.alsafen.vidalink.model.domain.feature

import android.os.Parcel
import android.os.Parcelable

data class FirstAccessGifUrls(
    val urls: GifUrls? = null
) : Parcelable {
    // A leading int flag marks whether the nested urls are present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else GifUrls.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (urls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested strings follow the flag 1, matching the constructor, which reads them
            // only after seeing a nonzero flag.
            urls.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirstAccessGifUrls> {
        override fun createFromParcel(parcel: Parcel): FirstAccessGifUrls {
            return FirstAccessGifUrls(parcel)
        }

        override fun newArray(size: Int): Array<FirstAccessGifUrls?> {
            return arrayOfNulls(size)
        }
    }
}
