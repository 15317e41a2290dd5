/*
 * Parcelable map pin made of a type id and nullable selected and unselected URL strings.
 * writeToParcel writes the id, then the selected URL, then the unselected URL.
 */
package com.alsafen.vidalink.model.domain.searchlocal.map

import android.os.Parcel
import android.os.Parcelable

class Pin(typeId: Int, selectedUrl : String?, unselectedUrl : String?) : Parcelable {

    val typeId: Int

    val selectedPin: String?

    val unselectedPin: String?

    init {

        this.typeId = typeId

        this.selectedPin = selectedUrl

        this.unselectedPin = unselectedUrl
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Pin> = object : Parcelable.Creator<Pin> {

            override fun createFromParcel(parcel: Parcel) : Pin {
                // Reads the fields in the order writeToParcel wrote them and passes them straight
                // to the constructor, so reordering either side would swap the two URLs.
                return Pin(parcel.readInt(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int) : Array<Pin?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeInt(typeId)

        out.writeString(selectedPin)

        out.writeString(unselectedPin)
    }
}
