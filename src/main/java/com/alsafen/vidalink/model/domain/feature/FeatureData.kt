/*
 * Describes one feature entry: its name, an enabled flag read from the key "enable", and nested
 * platform settings.
 */
package com.alsafen.vidalink.model.domain.feature

import com.google.firebase.database.PropertyName
import com.google.gson.annotations.SerializedName

data class FeatureData(
    @SerializedName("feature")
    var feature: String = "",
    @SerializedName("enable")
    var isEnable: Boolean = false,
    @PropertyName("plataform")
    var plataform: Plataform? = null
)
