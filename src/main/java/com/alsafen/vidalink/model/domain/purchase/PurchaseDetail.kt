/*
 * Holds one line item of a purchase, read from JSON under the @SerializedName keys; every field is
 * nullable, so a key missing from the JSON leaves its field null.
 */
package com.alsafen.vidalink.model.domain.purchase

import com.google.gson.annotations.SerializedName

class PurchaseDetail(
        @SerializedName("authorizationCode") val authorizationCode: String? = null,
        @SerializedName("presentation") val presentation: String? = null,
        @SerializedName("quantity") val quantity: Int? = null,
        @SerializedName("economy") val economy: Double? = null,
        @SerializedName("paycheckDiscount") val paycheckDiscount: Double? = null,
        @SerializedName("cash") val cash: Double? = null
)
