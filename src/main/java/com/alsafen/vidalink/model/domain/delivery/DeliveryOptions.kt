/*
 * Describes one selectable option with a title, an optional icon URL read from the imageUrl key, a
 * link URL and an optional numeric id. Unlike the other delivery classes, it is rebuilt inside
 * CREATOR rather than in a private constructor. CREATOR reads the title, icon URL, URL and then
 * the id flag in the order writeToParcel wrote them.
 */
package com.alsafen.vidalink.model.domain.delivery

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryOptions(@SerializedName("title", alternate = ["Title"]) val title: String,
                           @SerializedName("imageUrl") val iconUrl: String? = null,
                           @SerializedName("url", alternate = ["Url"]) var url: String,
                           @SerializedName("id") var id: Int? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(iconUrl)
        parcel.writeString(url)
        // presence flag first, then the value itself
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val OPTION_MEDICINE_AVAILABLE = 100
        const val OPTION_REQUEST_HISTORIES = 200
        const val OPTION_REQUESTS_IN_PROCESS = 300

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryOptions> {
            override fun createFromParcel(parcel: Parcel): DeliveryOptions {
                return DeliveryOptions(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DeliveryOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
