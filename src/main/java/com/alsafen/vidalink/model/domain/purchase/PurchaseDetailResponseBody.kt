/*
 * Wraps the purchase line items that arrive under the JSON key info; the list may be null.
 */
package com.alsafen.vidalink.model.domain.purchase

import com.google.gson.annotations.SerializedName

class PurchaseDetailResponseBody(
        @SerializedName("info") val info: List<PurchaseDetail>? = null)
