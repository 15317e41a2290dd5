/*
 * Channel level of the feed; it holds the item list, which may be null.
 */
package com.alsafen.vidalink.model.domain.home.hubspot

import com.google.gson.annotations.SerializedName

class HubspotChannel(
    @SerializedName("item")
    val item: List<HubspotItem>? = null
)
