package com.alsafen.vidalink.model.domain.evaluation.internalevaluation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One feature's entry: in the rules, amount is the number of accesses that asks for an evaluation;
 * in the stored counters, the number of accesses so far.
 */
class FeatureEvaluation(
    @field:[SerializedName(value = "Name", alternate = ["name"])]
    var name: String? = null,
    @field:[SerializedName(value = "Amount", alternate = ["amount"])]
    var amount: Int = 0,
    @field:[SerializedName(value = "IsEnable", alternate = ["isEnable"])]
    var isEnable: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(amount)
        parcel.writeInt(if (isEnable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FeatureEvaluation> {
        override fun createFromParcel(parcel: Parcel): FeatureEvaluation =
            FeatureEvaluation(parcel.readString(), parcel.readInt(), parcel.readInt() != 0)

        override fun newArray(size: Int): Array<FeatureEvaluation?> = arrayOfNulls(size)
    }
}
