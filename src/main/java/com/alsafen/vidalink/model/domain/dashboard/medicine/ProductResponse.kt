/*
 * Response body extending DefaultResponseBody whose "data" key carries the list of products as an
 * array.
 */
package com.alsafen.vidalink.model.domain.dashboard.medicine

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class ProductResponse(
    @field:SerializedName("data")
    val data: Array<Product>
) : DefaultResponseBody()
