/*
 * Card holds one dashboard card's name, user, company, device, color, number and role, filled from
 * JSON by Gson, and travels between Android components as a Parcelable. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them.
 */
package com.alsafen.vidalink.model.domain.dashboard.card

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.login.Role
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Class that represents a Card.
 *
 */
data class Card(
    @SerializedName("name") var name: String? = null,
    @SerializedName("userId") var userId: Long? = null,
    @SerializedName("company") var company: String? = null,
    @SerializedName("deviceId") var deviceId: String? = null,
    @SerializedName("colorID") var colorID: Int? = null,
    @SerializedName("cardNumber") var cardNumber: String? = null,
    @SerializedName("role") var role: Role? = null,
    var isHolder: Boolean = false,
    var presentationCardNumber: String? = null,
    var isAffinityUser: Boolean = false
) : Parcelable {

    /**
     * Reads in writeToParcel's order; when a marker is 0, e.g. for userId, no long is read, so the
     * next readString yields company.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcelableCreator<Role>().createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0
    )

    /**
     * Any added, removed or reordered write here needs the same change in the Parcel constructor,
     * or every later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Nullable values are preceded by a presence marker
        val userId = userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        parcel.writeString(company)
        parcel.writeString(deviceId)
        val colorID = colorID
        if (colorID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(colorID)
        }
        parcel.writeString(cardNumber)

        // Check if role is null before calling writeToParcel
        if (role != null) {
            parcel.writeInt(1)  // Write marker that role is not null
            // Role appends its own fields after the marker, and the constructor reads them back
            // through Role's creator at this point.
            role?.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)  // Write marker that role is null
        }

        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isHolder) 1 else 0)
        parcel.writeString(presentationCardNumber)
        parcel.writeInt(if (isAffinityUser) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gives a color resource id: colorID 1 to 5 each pick a card color, while null or any other
     * value, such as 6, falls back to R.color.purple.
     */
    val color: Int
        @ColorRes get() = when (colorID) {
            1 -> R.color.purple_card
            2 -> R.color.cherry_red
            3 -> R.color.orange
            4 -> R.color.lemon_green
            5 -> R.color.grey_brown
            else -> R.color.purple
        }

    /**
     * Android finds this companion by the name CREATOR when rebuilding Cards; newArray returns a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            return Card(parcel)
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }
}
