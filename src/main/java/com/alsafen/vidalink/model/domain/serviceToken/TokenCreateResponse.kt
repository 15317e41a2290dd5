/*
 * Response that wraps the token data and is parcelable, so it can be passed whole; the nested
 * DataTokenCreate is written inline after a presence flag.
 */
package com.alsafen.vidalink.model.domain.serviceToken

import android.os.Parcel
import android.os.Parcelable
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

data class TokenCreateResponse (
    @SerializedName ("data" ) val dataTokenCreate : DataTokenCreate? = null
) : DefaultResponseBody(), Parcelable {
    // The nested token data is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DataTokenCreate.CREATOR.createFromParcel(parcel)
    )

    /**
     * Mirrors the Parcel constructor: a 0 on its own means no data, while a 1 is followed by
     * DataTokenCreate's own fields, which are read back through its CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dataTokenCreate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dataTokenCreate.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenCreateResponse> {
        override fun createFromParcel(parcel: Parcel): TokenCreateResponse {
            return TokenCreateResponse(parcel)
        }

        override fun newArray(size: Int): Array<TokenCreateResponse?> {
            return arrayOfNulls(size)
        }
    }

}
