/*
 * Carries totals for a set of purchases, adding five nullable amounts and a close date to the
 * fields of DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.purchase

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class PurchaseHeaderResponseBody(
        @SerializedName("totalPurchases") val totalPurchases: Double? = null,
        @SerializedName("totalCashPayment") val totalCashPayment: Double? = null,
        @SerializedName("totalPayrollDiscount") val totalPayrollDiscount: Double? = null,
        @SerializedName("totalVidalinkSubsidy") val totalVidalinkSubsidy: Double? = null,
        @SerializedName("totalEconomy") val totalEconomy: Double? = null,
        var closeDate: String? = null) : DefaultResponseBody()
