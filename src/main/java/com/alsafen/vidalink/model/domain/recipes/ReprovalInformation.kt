/*
 * Describes a reproval: an optional reason id, one reason description, a list of reason
 * descriptions and an observation. Gson fills it, and it is carried as a Parcelable, including
 * nested inside the parcel of RecipeStatus. The parcel constructor mirrors writeToParcel field for
 * field, so the order of flag, id, description, list and observation must match on both sides.
 */
package com.alsafen.vidalink.model.domain.recipes

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ReprovalInformation(
    @SerializedName("idReprovalReason")
    val idReprovalReason: Int? = null,
    @SerializedName("reprovalReasonDescription")
    val reprovalReasonDescription: String? = null,
    @SerializedName("reprovalReasonsDescriptions")
    val reprovalReasonDescriptions: List<String>? = null,
    @SerializedName("reprovalObservation")
    val reprovalObservation: String? = null

) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then the value
        if (idReprovalReason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idReprovalReason)
        }
        parcel.writeString(reprovalReasonDescription)
        // A null list is written with length -1, and createStringArrayList reads it back as null,
        // so no presence flag is needed here.
        parcel.writeStringList(reprovalReasonDescriptions)
        parcel.writeString(reprovalObservation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReprovalInformation> {
        override fun createFromParcel(parcel: Parcel): ReprovalInformation {
            return ReprovalInformation(parcel)
        }

        override fun newArray(size: Int): Array<ReprovalInformation?> {
            return arrayOfNulls(size)
        }
    }
}
