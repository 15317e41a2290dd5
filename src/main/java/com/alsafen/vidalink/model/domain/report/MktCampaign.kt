/*
 * Holds one marketing campaign that Gson reads from the JSON keys named in each @SerializedName.
 * It also derives a preferences key from the appFunction string, and several function values map
 * to the same key.
 */
package com.alsafen.vidalink.model.domain.report

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MktCampaign(
    @SerializedName("headerImage") val headerImage: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("centralImage") val centralImage: String,
    @SerializedName("buttonTitle") val buttonTitle: String,
    @SerializedName("type") val type: String,
    @SerializedName("url") val url: String,
    @SerializedName("numbersViews") val numbersViews: Int,
    @SerializedName("appFunction") val appFunction: String
) : Parcelable{

    /**
     * Computed on every access and not stored, so it has no backing field for Gson or the parcel
     * to write; matching is exact and case-sensitive, and any unlisted appFunction takes the else
     * branch.
     */
    val preferencesFactoryKey: String
        get() = when (appFunction) {
            REFUND -> "mkt_campaign_refund"
            PILLAR -> "mkt_campaign_pillar"
            // The singular and plural spellings both map here, so "recipe" and "recipes" share one
            // key.
            RECIPE, RECIPES -> "mkt_campaign_recipes"
            PRODUCT -> "mkt_campaign_product"
            HOME -> "mkt_campaign_home"
            NETWORK -> "mkt_campaign_network"
            else -> ""
        }

    /**
     * Only the second group is used by preferencesFactoryKey. The first four are not checked
     * here.
     */
    companion object {
        const val INTERNAL = "Internal"
        const val CLOSE = "Close"
        const val LIFE_CHAT = "Lifechat"
        const val APP_FUNCTION = "AppFunction"

        const val REFUND = "refund"
        const val PILLAR = "pillar"
        const val RECIPE = "recipe"
        const val RECIPES = "recipes"
        const val PRODUCT = "product"
        const val HOME = "home"
        const val NETWORK = "network"
    }
}
