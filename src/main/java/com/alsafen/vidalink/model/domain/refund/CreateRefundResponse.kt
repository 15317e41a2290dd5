/*
 * Maps the "data" object of a create-refund response onto a Refund, extending DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.refund

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class CreateRefundResponse(
    @SerializedName("data")
    val data: Refund
) : DefaultResponseBody()
