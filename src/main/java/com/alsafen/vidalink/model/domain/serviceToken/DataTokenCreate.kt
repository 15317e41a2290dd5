/*
 * Token data read from JSON that can also be passed between Android components as a Parcel, and
 * reports how many whole seconds remain before its expiry time.
 */
package com.alsafen.vidalink.model.domain.serviceToken

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataTokenCreate (
    @SerializedName ("tokenCard"        ) var tokenCard           : String?  = null,
    @SerializedName ("duration"         ) val duration            : String?  = null,
    @SerializedName ("isToken"          ) val isToken             : Boolean? = false,
    @SerializedName ("allowedEcommerce" ) val allowedEcommerce    : Boolean? = false,
    @SerializedName ("validDate"        ) val expirationDateInMillis         : Long?    = null
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readLong() else null
    )

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them, so changing either
     * side alone misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tokenCard)
        parcel.writeString(duration)

        // True is written as 1,1, false as 1,0 and null as a single 0.
        isToken?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)

        allowedEcommerce?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)

        expirationDateInMillis?.let { parcel.writeInt(1); parcel.writeLong(it) }
            ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns 0 when the expiry is null or not in the future; otherwise it truncates the remaining
     * milliseconds to seconds, so 10,500 ms ahead gives 10.
     */
    fun getValidFor(): Int {
        expirationDateInMillis?.let { if(it > System.currentTimeMillis()){
            // The clock is read again here, so the difference can reach zero even though the check
            // above passed; the next branch covers that.
            val validForInMill = it - System.currentTimeMillis()
            return if (validForInMill <= 0) {
                0
            } else {
                (validForInMill / 1000).toInt()
            }
        }

        }
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework finds it; TokenCreateResponse also calls it
     * directly to read its nested data.
     */
    companion object CREATOR : Parcelable.Creator<DataTokenCreate> {
        override fun createFromParcel(parcel: Parcel): DataTokenCreate {
            return DataTokenCreate(parcel)
        }

        override fun newArray(size: Int): Array<DataTokenCreate?> {
            return arrayOfNulls(size)
        }
    }

}
