/*
 * Maps the "data" array of a response onto an array of RefundListItem, extending
 * DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.refund

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class GetRefundResponse(
    @SerializedName("data")
    val data: Array<RefundListItem>
) : DefaultResponseBody()
