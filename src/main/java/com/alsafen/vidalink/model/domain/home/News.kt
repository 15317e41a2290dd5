/*
 * One news entry read by Gson; the image and uri fields take their values from differently named
 * JSON keys.
 */
package com.alsafen.vidalink.model.domain.home

import com.google.gson.annotations.SerializedName

class News(

    @SerializedName("featured_image")
    var image: String,

    @SerializedName("label")
    var label: String,

    @SerializedName("absolute_url")
    var uri: String
)
