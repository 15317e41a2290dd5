/*
 * Describes a prescription file and flattens it into a Parcel. A file is either remote, with a URL
 * taken from the "firebaseUrl" key, or local, with a name to show. Fields are written in
 * declaration order with the flag as an int, and CREATOR reads them back in that same order.
 */
package com.alsafen.vidalink.model.domain.recipes

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PrescriptionFile(
    @SerializedName("fileName")
    val fileName: String? = null,
    @SerializedName("firebaseUrl")
    val fileUrl: String? = null,
    val isLocalFile: Boolean = false,
    val localFileNameToShow: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(fileUrl)
        // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (isLocalFile) 1 else 0)
        parcel.writeString(localFileNameToShow)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrescriptionFile> {
        override fun createFromParcel(parcel: Parcel): PrescriptionFile {
            return PrescriptionFile(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrescriptionFile?> {
            return arrayOfNulls(size)
        }
    }
}
