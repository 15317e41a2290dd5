/*
 * Holds contact and service-hours details read from JSON and parcels them. Seven string fields are
 * non-null, and only the two WhatsApp fields may be null. The private Parcel constructor and
 * writeToParcel must agree on the order of the nine strings.
 */
package com.alsafen.vidalink.model.domain.attendance

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Fields default to empty strings when omitted in code. startTime and endTime get fixed clock
 * strings instead, and the WhatsApp fields default to null.
 */
class Attendance(
    @SerializedName("capitalPhone")
    val capitalPhone: String = "",
    @SerializedName("day")
    val day: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("hour")
    val hour: String = "",
    @SerializedName("startTime")
    val startTime: String = "06:00:00",
    @SerializedName("endTime")
    val endTime: String = "00:00:00",
    @SerializedName("otherRegionsPhone")
    val otherRegionsPhone: String = "",
    @SerializedName("whatsAppPhone")
    val whatsAppNumber: String? = null,
    @SerializedName("whatsAppDescription")
    val whatsAppHours: String? = null
): Parcelable {

    /**
     * Reads the nine strings in the order writeToParcel writes them. The first seven use !!, so a
     * null read there throws; the last two accept null.
     */
    private constructor(`in`: Parcel) : this(
        `in`.readString()!!,
        `in`.readString()!!,
        `in`.readString()!!,
        `in`.readString()!!,
        `in`.readString()!!,
        `in`.readString()!!,
        `in`.readString()!!,
        `in`.readString(),
        `in`.readString()
    )

    /**
     * Order is fixed: the seven non-null strings first, then WhatsApp number and hours.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(capitalPhone)
        dest.writeString(day)
        dest.writeString(email)
        dest.writeString(hour)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(otherRegionsPhone)
        // whatsAppNumber and whatsAppHours map to the JSON keys "whatsAppPhone" and
        // "whatsAppDescription", not to their property names.
        dest.writeString(whatsAppNumber)
        dest.writeString(whatsAppHours)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attendance> {
        override fun createFromParcel(`in`: Parcel): Attendance {
            return Attendance(`in`)
        }

        override fun newArray(size: Int): Array<Attendance?> {
            return arrayOfNulls(size)
        }
    }
}
