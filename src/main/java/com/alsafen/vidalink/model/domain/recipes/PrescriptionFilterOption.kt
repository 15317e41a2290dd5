/*
 * Filter option with an id, a name and a social id, plus a mutable selection flag, that can travel
 * in a Parcel. Equality compares all four fields but hashing uses only the first three, so
 * toggling isSelected never changes the hash code.
 */
package com.alsafen.vidalink.model.domain.recipes

import android.os.Parcel
import android.os.Parcelable

data class PrescriptionFilterOption(
    val id: Long? = null,
    val name: String? = null,
    val socialId: String? = null,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Two options that differ only in isSelected share a hash yet compare unequal.
     */
    override fun hashCode(): Int {
        return listOf(id, name, socialId).hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other is PrescriptionFilterOption) {
            return id == other.id && name == other.name && socialId == other.socialId && isSelected == other.isSelected
        }
        return super.equals(other)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Long needs a presence flag: 0 for null, otherwise 1 followed by the value,
        // which createFromParcel checks before reading.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        parcel.writeString(socialId)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrescriptionFilterOption> {
        override fun createFromParcel(parcel: Parcel): PrescriptionFilterOption {
            return PrescriptionFilterOption(
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                name = parcel.readString(),
                socialId = parcel.readString(),
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PrescriptionFilterOption?> {
            return arrayOfNulls(size)
        }
    }
}
