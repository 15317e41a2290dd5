package com.alsafen.vidalink.model.domain.userTerm

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The term a user signs: originId carries the adhesion term sent back by the login, version the
 * term version shown on the privacy policy screen. Written inside Customer's and LocateUserData's
 * parcels, so it keeps its own CREATOR.
 */
class Term(
    @SerializedName("originId")
    val originId: String? = null,
    @SerializedName("version")
    val version: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originId)
        parcel.writeString(version)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Term> {
        override fun createFromParcel(parcel: Parcel): Term = Term(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Term?> = arrayOfNulls(size)
    }
}
