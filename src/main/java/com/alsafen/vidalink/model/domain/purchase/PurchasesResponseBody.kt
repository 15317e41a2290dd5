/*
 * Adds a mutable, nullable list of purchases, read from the key info, to DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.purchase

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class PurchasesResponseBody(
        @SerializedName("info")
        var info: List<PurchaseList>? = null) : DefaultResponseBody()
