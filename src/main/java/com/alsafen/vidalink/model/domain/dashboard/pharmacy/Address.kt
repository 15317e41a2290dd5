/*
 * Street address, distance and nested geolocation of a seller location, filled by Gson from JSON
 * and passed between Android components as a Parcelable. writeToParcel writes the six strings,
 * then the distance, then hands the same parcel to Geolocation. CREATOR reads them back in exactly
 * that order, so any field added, removed or reordered must change in both methods together.
 */
package com.alsafen.vidalink.model.domain.dashboard.pharmacy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Address :
    Parcelable {
    @field:SerializedName("street")
    val street: String

    @field:SerializedName("neighbourhood")
    val neighbourhood: String

    @field:SerializedName("zipCode")
    val zipCode: String

    @field:SerializedName("city")
    val city: String

    @field:SerializedName("state")
    val state: String

    @field:SerializedName("stateCode")
    val stateCode: String

    @field:SerializedName("distance")
    val distance: Int

    @field:SerializedName("geolocation")
    val geolocation: Geolocation

    constructor(
        street: String,
        neighbourhood: String,
        zipCode: String,
        city: String,
        state: String,
        stateCode: String,
        distance: Int,
        geolocation: Geolocation
    ) {
        this.street = street
        this.neighbourhood = neighbourhood
        this.zipCode = zipCode
        this.city = city
        this.state = state
        this.stateCode = stateCode
        this.distance = distance
        this.geolocation = geolocation
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(street)
        parcel.writeString(neighbourhood)
        parcel.writeString(zipCode)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(stateCode)
        parcel.writeInt(distance)
        // Geolocation appends its own fields straight after the distance, with no null marker, so
        // its creator must consume exactly what this call writes.
        geolocation.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Arguments are read left to right in write order; each readString()!! throws if the
            // parcel holds a null string at that position.
            return Address(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                Geolocation.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Builds an array of nulls of the requested size, which Android fills when it unparcels an
         * array of addresses.
         */
        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
