/*
 * One feed item with title, link, comments, a text field and its nested media content, each
 * nullable.
 */
package com.alsafen.vidalink.model.domain.home.hubspot

import com.google.gson.annotations.SerializedName

class HubspotItem(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("comments")
    val comments: String? = null,

    @SerializedName("pubDate")
    val description: String? = null,

    @SerializedName("media:content")
    val content: HubspotContent? = null
)
