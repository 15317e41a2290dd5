/*
 * Adds a "data" array of PartnerPromotion to the DefaultResponseBody it extends.
 */
package com.alsafen.vidalink.model.domain.home

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class PartnerPromotionResponse(
    @SerializedName("data")
    val data: Array<PartnerPromotion>
): DefaultResponseBody()
