/*
 * Carries chatbot push details as seven nullable strings that can be passed between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in that same order. Any added or reordered field must therefore
 * change in both places, or every later value lands in the wrong property. CREATOR rebuilds
 * instances through that constructor.
 */
package com.alsafen.vidalink.model.domain.chatboot

import android.os.Parcel
import android.os.Parcelable

class ChatbotPushData(
        var pillarId: String? = null,
        var pillarTitle: String? = null,
        var pillarColor: String? = null,
        var segmentTitle: String? = null,
        var segmentColor: String? = null,
        var chatUrl: String? = null,
        var externalUrl: String? = null
) : Parcelable {

    /**
     * Reads are positional: the first readString fills pillarId, and so on down to externalUrl,
     * mirroring the write order.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    companion object {
        // Key strings kept beside the properties; note that URL is "url" while the matching
        // property is named chatUrl.
        const val URL = "url"
        const val PILLAR_COLOR = "pillarColor"
        const val PILLAR_TITLE = "pillarTitle"
        const val PILLAR_ID = "pillarId"
        const val SEGMENT_TITLE = "segmentTitle"
        const val SEGMENT_COLOR = "segmentColor"
        const val EXTERNAL_URL = "externalUrl"

        @JvmField
        val CREATOR: Parcelable.Creator<ChatbotPushData> = object : Parcelable.Creator<ChatbotPushData> {
            override fun createFromParcel(parcel: Parcel): ChatbotPushData {
                return ChatbotPushData(parcel)
            }

            override fun newArray(size: Int): Array<ChatbotPushData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order defines the parcel layout; append new fields here and at the end of the Parcel
     * constructor together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pillarId)
        parcel.writeString(pillarTitle)
        parcel.writeString(pillarColor)
        parcel.writeString(segmentTitle)
        parcel.writeString(segmentColor)
        parcel.writeString(chatUrl)
        parcel.writeString(externalUrl)
    }
}
