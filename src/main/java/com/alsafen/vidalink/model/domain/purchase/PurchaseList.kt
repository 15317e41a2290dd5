/*
 * Describes one purchase in a list, combining amounts and codes read from JSON with four mutable
 * fields that other code can set.
 */
package com.alsafen.vidalink.model.domain.purchase

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * urlIconType is read from the key urlIconProductType. The fields after the blank line have no
 * annotation, and opened and onLoadingDetails start false. details has the same type as
 * PurchaseDetailResponseBody.info, so that list can be stored here. saleDate stays a String, while
 * saleFormattedDate holds a Date.
 */
class PurchaseList(
        @SerializedName("networkName") val networkName: String? = null,
        @SerializedName("saleDate") val saleDate: String? = null,
        @SerializedName("authorizationCode") val authorizationCode: String? = null,
        @SerializedName("economy") val economy: Double? = null,
        @SerializedName("paycheckDiscount") val paycheckDiscount: Double? = null,
        @SerializedName("cash") val cash: Double? = null,
        @SerializedName("purchaseTotal") val purchaseTotal: Double? = null,
        @SerializedName("urlIconProductType") val urlIconType: String? = null,

        var opened: Boolean = false,
        var details: List<PurchaseDetail>? = null,
        var onLoadingDetails: Boolean = false,
        var saleFormattedDate: Date? = null)
