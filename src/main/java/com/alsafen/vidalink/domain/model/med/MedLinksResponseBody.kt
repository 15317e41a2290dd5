/*
 * Gson model for a response whose "data" key holds a list of MedLink entries.
 */
package com.alsafen.vidalink.domain.model.med

import com.alsafen.vidalink.model.domain.medviparea.MedLink
import com.google.gson.annotations.SerializedName

data class MedLinksResponseBody(
    @SerializedName("data")
    val data: List<MedLink>,
)
