/*
 * Holds a product's status as Gson reads it from JSON and lets it travel between Android
 * components as a Parcelable. The parcel constructor reads the fields in the same order
 * writeToParcel writes them: a presence flag, the optional idStatus, then status, then mockStatus.
 * Changing one side without the other shifts every later read.
 */
package com.alsafen.vidalink.model.domain.recipes

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProductsStatus(
    @SerializedName("idStatus")
    val idStatus: Int? = null,
    @SerializedName("status")
    val status: String? = null,
    var mockStatus: Int = 1
) : Parcelable {

    /**
     * True only when idStatus is present and equals STATUS_UNCOVERED (3). A null id, or any other
     * code such as 6, gives false.
     */
    fun isUncovered(): Boolean {
        return idStatus != null && idStatus == STATUS_UNCOVERED
    }

    /**
     * Kotlin evaluates the arguments left to right, so the flag is read before the id it guards.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then the value
        if (idStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idStatus)
        }
        parcel.writeString(status)
        parcel.writeInt(mockStatus)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProductsStatus> {
        const val STATUS_APPROVED = 1
        const val STATUS_REPROVED = 2
        const val STATUS_UNCOVERED = 3
        const val STATUS_PENDING = 6

        override fun createFromParcel(parcel: Parcel) = ProductsStatus(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ProductsStatus>(size)
    }
}
