/*
 * Three integers kept together as a data class, so equality and hashing cover all of them, and
 * carried in a Parcel in declaration order.
 */
package com.alsafen.vidalink.model.domain.recipes

import android.os.Parcel
import android.os.Parcelable

data class ProductDetailsHelp(
    val tagText: Int,
    val tagColor: Int,
    val description: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tagText)
        parcel.writeInt(tagColor)
        parcel.writeInt(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductDetailsHelp> {
        override fun createFromParcel(parcel: Parcel): ProductDetailsHelp {
            // Reads tagText, tagColor and description in the order writeToParcel wrote them.
            return ProductDetailsHelp(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductDetailsHelp?> {
            return arrayOfNulls(size)
        }
    }
}
