/*
 * Holds one banner entry read from JSON by Gson and passes it between Android components as a
 * Parcelable. Gson fills the fields by their serialized names, and the defaults cover absent keys.
 * The Parcel constructor and writeToParcel must handle the same fields in the same order. Booleans
 * travel as 0/1 ints, and the optional SubTypeData sits behind a presence flag. CREATOR rebuilds
 * instances from a Parcel through that constructor.
 */
package com.alsafen.vidalink.model.domain.life.pillars

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * The JSON key tagName lands in exclusivo, and url accepts URL, Url or url; silenced is the only
 * mutable field.
 */
data class Banner(
    @SerializedName("buttonTitle")
    val buttonTitle: String = "",
    @SerializedName("chatHash")
    val chatHash:String? = null,
    @SerializedName("tagName")
    val exclusivo: String? = null,
    @SerializedName("hasPendingChat")
    val hasPendingChat: Boolean = false,
    @SerializedName("imageUrlHome")
    val imageUrl: String? = null,
    @SerializedName("segmentId")
    val segmentId: String = "",
    @SerializedName("silenced")
    var silenced: Boolean = false,
    @SerializedName("subTitle")
    val subTitle: String = "",
    @SerializedName("subType")
    val subType: String? = null,
    @SerializedName("subTypeData")
    val subTypeData: SubTypeData? = null,
    @SerializedName("title")
    val title: String = "",
    @SerializedName(value = "URL", alternate = ["Url", "url"])
    val url: String? = null,
    @SerializedName("type")
    val type: String = ""

) : Parcelable {

    /**
     * Reads fields in exactly writeToParcel's order; a null read for a non-nullable string such as
     * title becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<SubTypeData>().createFromParcel(parcel),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString() ?: "",
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonTitle)
        parcel.writeString(chatHash)
        parcel.writeString(exclusivo)
        parcel.writeInt(if (hasPendingChat) 1 else 0)
        parcel.writeString(imageUrl)
        parcel.writeString(segmentId)
        parcel.writeInt(if (silenced) 1 else 0)
        parcel.writeString(subTitle)
        parcel.writeString(subType)
        // A leading 0 or 1 tells the Parcel constructor whether SubTypeData follows, so absence
        // cannot be mistaken for data.
        if (subTypeData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subTypeData.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(type)
    }

    companion object {
        const val TYPE_HEADER = "header"
        const val TYPE_SEGMENT = "segment"
        const val SUB_TYPE_EXTERNALLY = "externaly"
        const val SUB_TYPE_INTERNALY = "internaly"
        const val SUB_TYPE_LIFE_CHAT = "lifechat"
        const val SUB_TYPE_APP_FUNCTION = "appfunction"
        const val SUB_TYPE_POP_OUT = "popout"

        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = object : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel): Banner {
                return Banner(parcel)
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
            // typed arrays.
            override fun newArray(size: Int): Array<Banner?> {
                return arrayOfNulls(size)
            }
        }
    }

}
