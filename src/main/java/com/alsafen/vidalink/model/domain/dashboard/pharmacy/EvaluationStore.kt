/*
 * Carries a pharmacy rating between components as a Parcelable, writing and reading its three
 * fields in the same order.
 */
package com.alsafen.vidalink.model.domain.dashboard.pharmacy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A pharmacy's rating: the average and how many evaluations it comes from.
 */
class EvaluationStore(
    @field:SerializedName("hasRating")
    val hasRating: Boolean = false,
    @field:SerializedName("rating")
    val rating: Double? = null,
    @field:SerializedName("amount")
    val amount: Int? = null
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // hasRating goes out as 1 or 0. writeValue lets rating and amount stay null through the
        // round trip. createFromParcel must read the fields in this exact order.
        parcel.writeInt(if (hasRating) 1 else 0)
        parcel.writeValue(rating)
        parcel.writeValue(amount)
    }

    companion object CREATOR : Parcelable.Creator<EvaluationStore> {
        override fun createFromParcel(parcel: Parcel): EvaluationStore =
            EvaluationStore(
                parcel.readInt() != 0,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Int::class.java.classLoader) as Int?
            )

        override fun newArray(size: Int): Array<EvaluationStore?> = arrayOfNulls(size)
    }
}
