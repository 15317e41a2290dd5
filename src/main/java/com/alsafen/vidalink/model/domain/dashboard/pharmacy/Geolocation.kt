/*
 * Carries a pharmacy's latitude and longitude as a Parcelable of two doubles.
 */
package com.alsafen.vidalink.model.domain.dashboard.pharmacy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Where a pharmacy stands; written inside Address's parcel.
 */
class Geolocation(
    @field:SerializedName("latitude")
    val latitude: Double,
    @field:SerializedName("longitude")
    val longitude: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Latitude must be written first. createFromParcel reads the two doubles into the
        // constructor in argument order, left to right, so swapping either side exchanges the
        // coordinates.
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<Geolocation> {
        override fun createFromParcel(parcel: Parcel): Geolocation =
            Geolocation(parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int): Array<Geolocation?> = arrayOfNulls(size)
    }
}
