/*
 * Pairs a text key with a Double value and can pass through an Android Parcel.
 */
package com.alsafen.vidalink.model.domain.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DataValueByPerson(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: Double
): Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. It throws if the parcel holds a
     * null string where the key should be.
     */
    constructor(parcel: Parcel) : this(
        key = parcel.readString()!!,
        value = parcel.readDouble()
    )

    /**
     * Writes the key and then the value. The parcel constructor must read them back in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeDouble(value)
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Lets Android rebuild single instances from a parcel and make arrays of nulls of a given
     * size.
     */
    companion object CREATOR : Parcelable.Creator<DataValueByPerson> {
        override fun createFromParcel(parcel: Parcel): DataValueByPerson = DataValueByPerson(parcel)

        override fun newArray(size: Int): Array<DataValueByPerson?> = arrayOfNulls(size)
    }

}
