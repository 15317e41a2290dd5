/*
 * Wraps the list of delivery messages parsed from the messages or Messages key and makes it
 * parcelable. The Parcel form is a message count followed by each message as DeliveryMessage
 * writes it. The private constructor reads the same count and rebuilds that many messages through
 * DeliveryMessage.CREATOR.
 */
package com.alsafen.vidalink.model.domain.delivery

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryData(@SerializedName("messages", alternate = ["Messages"]) val messages: List<DeliveryMessage>) : Parcelable {

    private constructor(parcel: Parcel) : this(
        mutableListOf<DeliveryMessage>().apply {
            // The count must be read before any message, matching the order in writeToParcel.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(DeliveryMessage.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(messages.size)
        messages.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryData> {
            override fun createFromParcel(parcel: Parcel): DeliveryData {
                return DeliveryData(parcel)
            }

            override fun newArray(size: Int): Array<DeliveryData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
