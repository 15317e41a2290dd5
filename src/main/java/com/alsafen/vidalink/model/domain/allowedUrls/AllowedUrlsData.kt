/*
 * Wraps a nullable list of AllowedUrls under the JSON key "data" and parcels it. writeToParcel
 * writes a presence flag, then a count, then each item. The private constructor reads back in that
 * same order, so the two must change together.
 */
package com.alsafen.vidalink.model.domain.allowedUrls

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AllowedUrlsData(
    @SerializedName("data")
    var data: List<AllowedUrls>? = null,
): Parcelable {

    private constructor(`in`: Parcel) : this(
        if (`in`.readInt() == 0) null else {
        val itemsCount = `in`.readInt()
        // The list is sized by the count read just before, and exactly that many items are then
        // read with AllowedUrls.CREATOR.
        ArrayList<AllowedUrls>(itemsCount).apply {
            repeat(itemsCount) {
                add(AllowedUrls.CREATOR.createFromParcel(`in`))
            }}
    }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Layout: 0 for null, or 1 followed by the size and then each item. For example, two items
        // give 1, 2, item, item.
        if (data == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(data!!.size)
            data!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllowedUrlsData> {
        override fun createFromParcel(`in`: Parcel): AllowedUrlsData {
            return AllowedUrlsData(`in`)
        }

        override fun newArray(size: Int): Array<AllowedUrlsData?> {
            return arrayOfNulls(size)
        }
    }
}
