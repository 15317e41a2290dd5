/*
 * Response body carrying optional delivery data; it extends DefaultResponseBody and writes only
 * its data field to the Parcel. Writing emits 1 followed by the DeliveryData fields when data
 * exists, or a single 0 otherwise. The private constructor checks that flag before delegating to
 * DeliveryData.CREATOR, so absent data comes back as null.
 */
package com.alsafen.vidalink.model.domain.delivery

import android.os.Parcel
import android.os.Parcelable

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

data class DeliveryResponseBody(@SerializedName("data") val data: DeliveryData? = null) : DefaultResponseBody(), Parcelable {

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DeliveryData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryResponseBody> {
            override fun createFromParcel(parcel: Parcel): DeliveryResponseBody {
                return DeliveryResponseBody(parcel)
            }

            override fun newArray(size: Int): Array<DeliveryResponseBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
