/*
 * Describes one link that Gson fills from JSON. Each property is read from the key named in its
 * annotation, and every property is nullable.
 */
package com.alsafen.vidalink.model.domain.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Two properties differ from their JSON keys: subTitle is read from "title", and segmentColor is
 * read from "segmentCollor".
 */
data class QuickLink (
        @SerializedName("name") val name: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("url")  val url: String? = null,
        @SerializedName("title")  val subTitle: String? = null,
        @SerializedName("primaryColor")  val primaryColor: String? = null,
        @SerializedName("secondaryColor") val secondaryColor: String? = null,
        @SerializedName("imageUrl") val imageUrl: String? = null,
        @SerializedName("segmentId") val segmentId: String? = null,
        @SerializedName("segmentCollor") val segmentColor: String? = null
) {
    /**
     * These are string values for type, matched only by exact spelling, so PRESCRIPTION is
     * "recipes" and REFILL is "refil".
     */
    companion object {
        const val APP_FUNCTION = "appfunction"
        const val LIFECHAT = "lifechat"
        const val CARDS = "card"
        const val HOME = "home"
        const val REPORT = "report"
        const val PROFILE = "profile"
        const val NETWORK = "network"
        const val PRODUCT = "products"
        const val EXTERNAL = "external"
        const val PRESCRIPTION = "recipes"
        const val PILLARS = "pillars"
        const val REFILL = "refil"
        const val REFUND = "refund"
    }
}
