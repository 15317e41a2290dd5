/*
 * Gson target that reads the "objects" JSON array into an array of News.
 */
package com.alsafen.vidalink.model.domain.home

import com.google.gson.annotations.SerializedName

class HubspotResponse(
    @SerializedName("objects")
    val objects: Array<News>
)
