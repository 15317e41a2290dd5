/*
 * Carries one contact entry: its type, an optional value and whether the user chose it. Gson maps
 * it to capitalized JSON keys, and it crosses Android components as a Parcelable. The CREATOR
 * reads fields in the order writeToParcel writes them: type, value, then the flag as an int.
 */
package com.alsafen.vidalink.model.domain.evaluation.internalevaluation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ContactForm(

    @field:[SerializedName("Type")]
    val type: String,

    @field:[SerializedName("Value")]
    var value: String? = null,

    @field:[SerializedName("ChosenFormOfContact")]
    var chosenFormOfContact: Boolean = false

) : Parcelable {

    companion object {

        const val TYPE_PHONE = "phone"
        const val TYPE_EMAIL = "email"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactForm> {

            override fun createFromParcel(parcel: Parcel): ContactForm =
                ContactForm(
                    type = parcel.readString()!!,
                    value = parcel.readString(),
                    chosenFormOfContact = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<ContactForm?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(type)
        parcel.writeString(value)
        // The flag travels as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (chosenFormOfContact) 1 else 0)
    }
}
