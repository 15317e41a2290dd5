/*
 * Holds a bank account's id, agency, number and optional digit, read by Gson and passed as a
 * Parcelable. The parcel is written in the order id, agency, accountNumber, accountDigit and read
 * back in that same order.
 */
package com.alsafen.vidalink.model.domain.refund

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BankAccountDetails(
    @SerializedName("id")
    val id: Int,
    @SerializedName("agency")
    val agency: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("accountDigit")
    val accountDigit: String?
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(agency)
            writeString(accountNumber)
            writeString(accountDigit)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BankAccountDetails> {
        override fun createFromParcel(parcel: Parcel): BankAccountDetails {
            return BankAccountDetails(parcel)
        }

        override fun newArray(size: Int): Array<BankAccountDetails?> {
            return arrayOfNulls(size)
        }
    }
}
