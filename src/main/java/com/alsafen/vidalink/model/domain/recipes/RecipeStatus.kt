/*
 * Carries a recipe's status, its description, its date text and optional reproval details, filled
 * by Gson and passed between Android components as a Parcelable. The parcel holds a presence flag
 * and idStatus, then status, description and dateStatus, then a second flag. After that flag come
 * the nested ReprovalInformation fields, which its CREATOR reads back in place.
 */
package com.alsafen.vidalink.model.domain.recipes

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RecipeStatus(
    @SerializedName("idStatus")
    var idStatus: Int? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("dateStatus")
    val dateStatus: String? = null,
    @SerializedName("reprovalInformation")
    val reprovalInformation: ReprovalInformation? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) ReprovalInformation.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable values are preceded by a presence flag
        val idStatus = this.idStatus
        if (idStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idStatus)
        }
        parcel.writeString(status)
        parcel.writeString(description)
        parcel.writeString(dateStatus)
        if (reprovalInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reprovalInformation.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecipeStatus> {
        /**
         * These codes differ from those in ProductsStatus: approved is 2 here but 1 there.
         */
        const val STATUS_IMAGE_PENDING = 1
        const val STATUS_APPROVED = 2
        const val STATUS_REPROVED = 3
        const val STATUS_PARTIALLY_APPROVED = 4
        const val STATUS_CANCELLED = 5
        const val STATUS_ANALISY_PENDING = 6

        override fun createFromParcel(parcel: Parcel): RecipeStatus {
            return RecipeStatus(parcel)
        }

        override fun newArray(size: Int): Array<RecipeStatus?> {
            return arrayOfNulls(size)
        }
    }
}
