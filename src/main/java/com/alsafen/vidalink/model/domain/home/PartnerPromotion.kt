/*
 * Describes one partner promotion read from JSON: partner name, text, image, link and a list of
 * comment strings.
 */
package com.alsafen.vidalink.model.domain.home

import com.google.gson.annotations.SerializedName

/**
 * backgroundImage is the only nullable field and defaults to null.
 */
class PartnerPromotion (
    @SerializedName("partner")
    val partner: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("image")
    val image: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("comments")
    val comments: ArrayList<String>,

    @SerializedName("backgroundImage")
    val backgroundImage: String? = null
)
