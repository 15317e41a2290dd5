/*
 * Response body whose single "message" field holds a CrmResponses value.
 */
package com.alsafen.vidalink.model.domain.regionalCouncil

import com.google.gson.annotations.SerializedName

data class CheckRegionalCouncilResponseBody(
    @SerializedName("message")
    val message: CrmResponses
)
