/*
 * Sends a FiltersReport under filters, defaulting to FiltersReport's own default flags.
 */
package com.alsafen.vidalink.model.domain.report

import com.google.gson.annotations.SerializedName

class CreateReportRequest(
    @SerializedName("filters")
    var filters: FiltersReport = FiltersReport()
)
