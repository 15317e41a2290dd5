/*
 * Gson-mapped pair of a file name and a root name that can also travel in a Parcel. Both fields
 * are written and read back as two strings in the same order.
 */
package com.alsafen.vidalink.model.domain.recipes

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Files(
    @SerializedName("fileName")
    val fileName: String? = null,
    @SerializedName("rootName")
    val rootName: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(rootName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Files> {
        override fun createFromParcel(parcel: Parcel): Files {
            // Reads the two strings in the order writeToParcel wrote them; swapping either side
            // would swap the fields.
            return Files(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Files?> {
            return arrayOfNulls(size)
        }
    }
}
