/*
 * Top of the nesting rss, channel, item, media content; any level may be null, so readers must
 * check each step.
 */
package com.alsafen.vidalink.model.domain.home.hubspot

import com.google.gson.annotations.SerializedName

class HubspotResponseBody(
    @SerializedName("rss")
    val rss: HubspotRss? = null
)
