/*
 * Holds one sub-type entry that Gson reads from JSON and that can be passed between Android
 * components as a Parcelable. The URL and appScreen values accept several key spellings, so any
 * listed casing fills the same property.
 */
package com.alsafen.vidalink.model.domain.life.pillars

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor and absent
 * keys stay null. pillarColor and pillarName are var and carry no annotation, so Gson matches them
 * by field name.
 */
@Parcelize
data class SubTypeData(
        @SerializedName("buttonTitle")
        val buttonTitle: String? = null,
        @SerializedName("centralImage")
        val centralImage: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("headerImage")
        val headerImage: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName(value = "URL", alternate = arrayOf("Url", "url"))
        val url: String? = null,
        @SerializedName(value = "appScreen", alternate = arrayOf("AppScreen"))
        val appScreen: String? = null,
        @SerializedName("popoutId")
        val popOutId: String? = null,
        var pillarColor: String? = null,
        var pillarName: String? = null
) : Parcelable {

    companion object {
        const val TYPE_INTERNALY = "internaly"
        const val TYPE_CLOSE = "close"
        const val TYPE_LIFE_CHAT = "lifechat"
    }
}
