/*
 * Sets the sale filters for a report request. By default it asks for valid sales only, leaving
 * quotations, cancelled sales and pre-sales off. All flags are mutable, so callers can change them
 * before sending.
 */
package com.alsafen.vidalink.model.domain.report

import com.google.gson.annotations.SerializedName

class FiltersReport(
    @SerializedName("isCotation")
    var isCotation: Boolean = false,
    @SerializedName("hasValidSales")
    var hasValidSales: Boolean = true,
    @SerializedName("hasCanceledSales")
    var hasCanceledSales: Boolean = false,
    @SerializedName("hasPreSales")
    var hasPreSales: Boolean = false
)
