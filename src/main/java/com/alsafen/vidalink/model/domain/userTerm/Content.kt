/*
 * Holds a piece of term content and its format, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.alsafen.vidalink.model.domain.userTerm

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Content(
    @SerializedName("data")
    val data: String? = null,
    @SerializedName("format")
    val format: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
        parcel.writeString(format)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            // Reads must follow the write order in writeToParcel: data first, then format.
            return Content(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
