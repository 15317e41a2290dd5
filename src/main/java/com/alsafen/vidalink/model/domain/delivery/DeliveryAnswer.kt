/*
 * Holds an answer's type code and its options, read from JSON under lower-case or capitalised keys
 * and passed between Android components as a Parcel. Writing puts the type first, then the option
 * count, then each option's own fields. The private Parcel constructor reads them back in exactly
 * that order, so the two must change together.
 */
package com.alsafen.vidalink.model.domain.delivery

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryAnswer(@SerializedName("type", alternate = ["Type"]) val type: Int,
                          @SerializedName("options", alternate = ["Options"]) val options: List<DeliveryOptions>) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        mutableListOf<DeliveryOptions>().apply {
            // This count decides how many options are rebuilt next; a count of zero yields an
            // empty list.
            val len = parcel.readInt()
            for (i in 0 until len) {
                add(DeliveryOptions.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(options.size)
        options.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val TYPE_BUTTONS = 1

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryAnswer> {
            override fun createFromParcel(parcel: Parcel): DeliveryAnswer {
                return DeliveryAnswer(parcel)
            }

            override fun newArray(size: Int): Array<DeliveryAnswer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
