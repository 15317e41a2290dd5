/*
 * Thumbnail image of a seller location, with optional data and required format and extension
 * strings. Gson fills it from JSON, and it is parcelled as three strings in that order.
 */
package com.alsafen.vidalink.model.domain.dashboard.pharmacy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Thumb : Parcelable {
    @field:SerializedName("data")
    val data: String?

    @field:SerializedName("format")
    val format: String

    @field:SerializedName("extension")
    val extension: String

    constructor(data: String?, format: String, extension: String) {
        this.data = data
        this.format = format
        this.extension = extension
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
        parcel.writeString(format)
        parcel.writeString(extension)
    }

    companion object CREATOR : Parcelable.Creator<Thumb> {
        override fun createFromParcel(parcel: Parcel): Thumb {
            // Data is read without !! because writeString stores a null and readString returns it
            // as null. Format and extension use !! and would throw on a null.
            return Thumb(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Thumb?> {
            return arrayOfNulls(size)
        }
    }
}
