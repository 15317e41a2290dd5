/*
 * Parcelable link tile that Gson fills from capitalized JSON keys: a title, an icon URL, a button
 * type and an action URL, with a notification flag, a type and a color optional.
 */
package com.alsafen.vidalink.model.domain.medviparea

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@kotlinx.parcelize.Parcelize
data class MedLink(
    @SerializedName("Name") val title: String,
    @SerializedName("ImageUrl") val iconUrl: String,
    @SerializedName("ShowNotification") val hasNotifications: Boolean = false,
    @SerializedName("type") val type: String? = null,
    @SerializedName("Color") val color: String? = null,
    @SerializedName("ButtonType") val buttonType: String,
    @SerializedName("ButtonActionUrl") val buttonActionUrl: String
) : Parcelable {
    /**
     * Fixed string values; the last two are capitalized, unlike the others, so exact-text
     * comparisons must keep that case.
     */
    companion object {
        const val NETWORK = "network"
        const val REFUND = "refund"
        const val REPORT = "report"
        /**
         * The value is spelled refil, and matches must use that exact text.
         */
        const val REFILL = "refil"
        const val SEGMENT = "segment"
        const val PRESCRIPTIONS = "prescriptions"
        const val SAC_FAQ = "sacfac"
        const val PROFILE = "profile"
        const val RECIPES = "recipes"
        const val PAYMENT_METHOD = "paymentmethod"
        const val PRODUCTS = "products"
        const val PRODUCT = "product"
        const val INTERNAL_URL = "Lifechat"
        const val EXTERNAL_URL = "External"
    }
}
