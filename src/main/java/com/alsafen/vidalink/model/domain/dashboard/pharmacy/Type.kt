/*
 * Kind of seller location, given as a numeric code with a description. Gson fills it from JSON,
 * and it is parcelled by writing the code and then the description.
 */
package com.alsafen.vidalink.model.domain.dashboard.pharmacy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Type : Parcelable {

    @field:SerializedName("code")
    val code: Int

    @field:SerializedName("description")
    val description: String

    constructor(code: Int, description: String) {
        this.code = code
        this.description = description
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<Type> {
        override fun createFromParcel(parcel: Parcel): Type {
            // Reads in write order, the code int first and then the description; the !! throws if
            // a null description was written.
            return Type(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Type?> {
            return arrayOfNulls(size)
        }
    }
}
