package com.alsafen.vidalink.model.domain.report

import com.google.gson.annotations.SerializedName

/**
 * A report column; ReportRow cells point at it through columnId.
 */
class ReportColumn(
    @SerializedName(value = "id") var id: Int,
    @SerializedName(value = "name") var name: String
)
