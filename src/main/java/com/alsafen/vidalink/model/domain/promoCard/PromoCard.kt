/*
 * Describes a Gson-parsed promotional card with header and center images, text and two buttons,
 * each carrying a name, action and URL; Parcelize lets it be passed in Android Bundles.
 */
package com.alsafen.vidalink.model.domain.promoCard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so JSON keys that are absent leave it null.
 */
@Parcelize
data class PromoCard(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("headerImage")
    val headerImage: String? = null,
    @SerializedName("centerImage")
    val centralImage: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("firstButtonName")
    val firstButtonName: String? = null,
    @SerializedName("firstButtonAction")
    val firstButtonAction: String? = null,
    @SerializedName("firstUrl")
    val firstUrl: String? = null,
    @SerializedName("secondButtonName")
    val secondButtonName: String? = null,
    @SerializedName("secondButtonAction")
    val secondButtonAction: String? = null,
    @SerializedName("secondUrl")
    val secondUrl: String? = null,
    @SerializedName("centerImageType")
    val centralImageType: String? = null
) : Parcelable {

    /**
     * String constants for the image type and button actions; the two internal spellings are
     * separate values, so matching one does not match the other.
     */
    companion object {
        const val STATIC_IMAGE = "static"
        const val INTERNALY_ACTION = "internaly"
        const val INTERNALLY_ACTION = "internally"
        const val CLOSE_ACTION = "close"
        const val SAC_FAQ_ACTION = "sacfaq"
    }
}
