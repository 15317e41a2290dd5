/*
 * Holds one pillar as Gson maps it from JSON, and lets Android pass it between components as a
 * Parcelable. writeToParcel and the Parcel constructor must agree field by field: same order,
 * booleans as 1 or 0 ints, and emptyPillarInfo preceded by a presence int. CREATOR is the entry
 * point Android uses to rebuild an instance from that stream.
 */
package com.alsafen.vidalink.model.domain.life.pillars

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * JSON keys differ from property names where annotated, and newPillar is also read from the key
 * isNew.
 */
data class Pillar(
    @SerializedName("emptyPillarInfo")
    val emptyPillarInfo: SubTypeData? = null,
    @SerializedName("hasPendingChat")
    val hasPendingChat: Boolean = false,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("newPillar", alternate = ["isNew"])
    val newPillar: Boolean = false,
    @SerializedName("pillarColor")
    val color: String? = null,
    @SerializedName("pillarDescription")
    var description: String? = null,
    @SerializedName("pillarId")
    var id: String? = null,
    @SerializedName("pillarLogoUrl")
    val logoUrl: String? = null,
    @SerializedName("pillarTitle")
    val title: String? = null,
    @SerializedName("userHasSegments")
    var userHasSegments: Boolean = false,
    @SerializedName("fixedPillar")
    var fixedPillar: Boolean = false
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering one side makes every
     * later field be read from the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        // A leading int flag tells whether emptyPillarInfo follows
        if (parcel.readInt() == 0) null else parcelableCreator<SubTypeData>().createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (emptyPillarInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested fields go inline, not through writeParcelable, so no class name precedes them
            // and the reader must call SubTypeData's creator directly.
            emptyPillarInfo.writeToParcel(parcel, flags)
        }
        // The reader treats any nonzero int as true.
        parcel.writeInt(if (hasPendingChat) 1 else 0)
        parcel.writeString(imageUrl)
        parcel.writeInt(if (newPillar) 1 else 0)
        parcel.writeString(color)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(logoUrl)
        parcel.writeString(title)
        parcel.writeInt(if (userHasSegments) 1 else 0)
        parcel.writeInt(if (fixedPillar) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pillar> {
        override fun createFromParcel(parcel: Parcel): Pillar {
            return Pillar(parcel)
        }

        override fun newArray(size: Int): Array<Pillar?> {
            return arrayOfNulls(size)
        }
    }
}
