/*
 * Attributes of one media content element, all kept as nullable strings, including width and
 * height.
 */
package com.alsafen.vidalink.model.domain.home.hubspot

import com.google.gson.annotations.SerializedName

class HubspotContent(

    @SerializedName("xmlns:media")
    val xmlnsMedia: String? = null,

    @SerializedName("width")
    val width: String? = null,

    @SerializedName("medium")
    val medium: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("height")
    val height: String? = null
)
