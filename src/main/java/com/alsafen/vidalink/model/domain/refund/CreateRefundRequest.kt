/*
 * Request body naming a motive id and the products a refund covers.
 */
package com.alsafen.vidalink.model.domain.refund

import com.google.gson.annotations.SerializedName

class CreateRefundRequest(
    @SerializedName("motiveId")
    val motiveId: Int?,
    @SerializedName("products")
    val products: List<String>?
)
