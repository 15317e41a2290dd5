/*
 * One report table cell addressed by column and row id; value is Any?, so a JSON number arrives as
 * a Double.
 */
package com.alsafen.vidalink.model.domain.report

import com.google.gson.annotations.SerializedName

class ReportRow(
    @SerializedName(value = "columnId") var columnId: Int,
    @SerializedName(value = "rowId") var rowId: Int,
    @SerializedName(value = "value") var value: Any?
)
