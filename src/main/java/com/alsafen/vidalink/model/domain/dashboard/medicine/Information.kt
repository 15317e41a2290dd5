/*
 * Groups a product's sku, maker, pricing, classification and attributes; pricing and
 * classification must always be passed, while sku, maker and attributes may be null.
 */
package com.alsafen.vidalink.model.domain.dashboard.medicine

import com.google.gson.annotations.SerializedName

class Information(
    @SerializedName("sku") val sku: String? = null,
    @SerializedName("maker") val maker: String? = null,
    @SerializedName("pricing") val pricing: Pricing,
    @SerializedName("classification") val classification: Classification,
    @SerializedName("attributes") val attributes: Array<String>?,
)
