/*
 * Wraps the channel found under the rss element; channel stays null when absent.
 */
package com.alsafen.vidalink.model.domain.home.hubspot

import com.google.gson.annotations.SerializedName

class HubspotRss(
    @SerializedName("channel")
    val channel: HubspotChannel? = null
)
