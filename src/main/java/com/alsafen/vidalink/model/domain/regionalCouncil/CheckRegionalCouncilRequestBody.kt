/*
 * Request payload for a regional council check; regionalCouncilNumber is sent as "number", while
 * state and type may be null.
 */
package com.alsafen.vidalink.model.domain.regionalCouncil

import com.google.gson.annotations.SerializedName

data class CheckRegionalCouncilRequestBody(
    @SerializedName("number")
    val regionalCouncilNumber: Int,

    @SerializedName("state")
    val state: String?,

    @SerializedName("type")
    val type: Int?
)
