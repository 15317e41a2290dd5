/*
 * Opening hours of a seller location: start and end texts, a 24-hour flag, a description and an
 * optional open-now flag. Gson fills it from JSON, and it is passed between Android components as
 * a Parcelable. The reader in CREATOR must consume values in the same order and count that
 * writeToParcel produces, including the extra marker int for isOpen.
 */
package com.alsafen.vidalink.model.domain.dashboard.pharmacy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Operation : Parcelable {
    @field:SerializedName("start")
    val start: String

    @field:SerializedName("end")
    val end: String

    @field:SerializedName("is24Hours")
    val is24Hours: Boolean

    @field:SerializedName("description")
    val description: String

    @field:SerializedName("isOpen")
    val isOpen: Boolean?

    constructor(
        start: String,
        end: String,
        is24Hours: Boolean,
        description: String,
        isOpen: Boolean?
    ) {
        this.start = start
        this.end = end
        this.is24Hours = is24Hours
        this.description = description
        this.isOpen = isOpen
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start)
        parcel.writeString(end)
        // Booleans travel as ints, 1 for true and 0 for false, because the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (is24Hours) 1 else 0)
        parcel.writeString(description)
        // A null isOpen is written as a single 0; otherwise a 1 marker precedes the value
        val open = if (isOpen == null) 0 else {
            parcel.writeInt(1)
            if (isOpen) 1 else 0
        }
        parcel.writeInt(open)
    }

    companion object CREATOR : Parcelable.Creator<Operation> {
        override fun createFromParcel(parcel: Parcel): Operation {
            // Reads in write order; for isOpen, a first int of 0 means null, otherwise a second
            // int holds the value. For example, true arrives as 1 then 1, and false as 1 then 0.
            return Operation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Operation?> {
            return arrayOfNulls(size)
        }
    }
}
