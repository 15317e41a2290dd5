/*
 * Maps the "data" array of a response onto a list of Reason, extending DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.refund

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class ReasonResponse(
    @SerializedName("data")
    val data: List<Reason>
) : DefaultResponseBody()
