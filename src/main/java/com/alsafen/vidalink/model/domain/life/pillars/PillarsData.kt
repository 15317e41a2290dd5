/*
 * Groups the payload's header banners, pillars and footers; each list is null when its key is
 * absent.
 */
package com.alsafen.vidalink.model.domain.life.pillars

import com.google.gson.annotations.SerializedName

data class PillarsData(
    @SerializedName("header")
    val headers: List<Banner>? = null,
    @SerializedName("pillars")
    val pillars : List<Pillar>? = null,
    @SerializedName("footer")
    val footers: List<Footer>? = null
)
