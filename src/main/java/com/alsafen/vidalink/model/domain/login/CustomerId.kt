/*
 * Carries a customer's id, name, client and client group, each an optional string that Gson fills
 * from the matching JSON key. It is Parcelable, so Android can pass it between components.
 */
package com.alsafen.vidalink.model.domain.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CustomerId(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("client")
    val client: String? = null,

    @SerializedName("clientGroup")
    val clientGroup: String? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(client)
        parcel.writeString(clientGroup)
    }

    companion object CREATOR : Parcelable.Creator<CustomerId> {
        override fun createFromParcel(parcel: Parcel): CustomerId {
            // These reads follow the exact order in which writeToParcel writes, so reordering
            // either side would silently swap fields.
            val id = parcel.readString()
            val name = parcel.readString()
            val client = parcel.readString()
            val clientGroup = parcel.readString()

            return CustomerId(id, name, client, clientGroup)
        }

        override fun newArray(size: Int): Array<CustomerId?> = arrayOfNulls(size)
    }

}
