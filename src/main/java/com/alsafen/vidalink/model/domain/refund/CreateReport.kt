/*
 * Pairs ReportColumn and ReportRow lists under the "columns" and "rows" keys. Both properties are
 * reassignable vars.
 */
package com.alsafen.vidalink.model.domain.refund

import com.alsafen.vidalink.model.domain.report.ReportColumn
import com.alsafen.vidalink.model.domain.report.ReportRow
import com.google.gson.annotations.SerializedName

class CreateReport (
    @SerializedName("columns")
    var columns: ArrayList<ReportColumn>,
    @SerializedName("rows")
    var rows: ArrayList<ReportRow>
)
