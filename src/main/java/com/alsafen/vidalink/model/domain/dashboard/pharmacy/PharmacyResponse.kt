/*
 * Response body extending DefaultResponseBody whose "data" key holds a nullable array of seller
 * locations.
 */
package com.alsafen.vidalink.model.domain.dashboard.pharmacy

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class PharmacyResponse(
    @field:SerializedName("data")
    val data: Array<SellerLocal>?
) : DefaultResponseBody()
