/*
 * Pairs a numeric status code with a description, both mapped by Gson. It is Parcelable by hand:
 * the code is written as an int before the description string, and createFromParcel reads them
 * back in that order.
 */
package com.alsafen.vidalink.model.domain.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CustomerStatus(
    @SerializedName("code")
    val code: Int,

    @SerializedName("description")
    var description: String

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<CustomerStatus> {
        override fun createFromParcel(parcel: Parcel): CustomerStatus {
            val code = parcel.readInt()
            val description = parcel.readString()

            // The !! assertion throws if the parcel's string is null, because description cannot
            // hold null.
            return CustomerStatus(
                code,
                description!!
            )
        }

        override fun newArray(size: Int): Array<CustomerStatus?> = arrayOfNulls(size)
    }
}
