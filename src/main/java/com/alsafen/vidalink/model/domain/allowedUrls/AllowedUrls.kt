/*
 * Holds one allowed-URL entry from JSON, a nullable url and an internal flag, and copies it
 * through an Android Parcel. The private Parcel constructor reads fields in the same order that
 * writeToParcel writes them.
 */
package com.alsafen.vidalink.model.domain.allowedUrls

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AllowedUrls(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("internal")
    val internal: Boolean = false
): Parcelable {

    /**
     * Reads url and then the flag. Any change to the field order in writeToParcel must be made
     * here too.
     */
    private constructor(`in`: Parcel) : this(
        `in`.readString(),
        `in`.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // Parcel has no boolean write here, so the flag goes out as 1 or 0 and is read back as
        // non-zero.
        dest.writeInt(if (internal) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllowedUrls> {
        override fun createFromParcel(`in`: Parcel): AllowedUrls {
            return AllowedUrls(`in`)
        }

        override fun newArray(size: Int): Array<AllowedUrls?> {
            return arrayOfNulls(size)
        }
    }
}
