/*
 * Represents one delivery message with a description, an optional answer and a typing flag, all
 * mutable. Its Parcel form is the description string, then a 1/0 presence flag, then the nested
 * DeliveryAnswer only when present, then isTyping as 1 or 0. The private constructor reads these
 * back in the same order.
 */
package com.alsafen.vidalink.model.domain.delivery

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryMessage(@SerializedName("description", alternate = ["Description"]) var description: String,
                           @SerializedName("answer", alternate = ["Answer"]) var answer: DeliveryAnswer? = null,
                           var isTyping: Boolean = false) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else DeliveryAnswer.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // apply returns the non-null answer itself, so the elvis branch that writes 0 runs only
        // when answer is null.
        answer?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isTyping) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryMessage> {
            override fun createFromParcel(parcel: Parcel): DeliveryMessage {
                return DeliveryMessage(parcel)
            }

            override fun newArray(size: Int): Array<DeliveryMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
