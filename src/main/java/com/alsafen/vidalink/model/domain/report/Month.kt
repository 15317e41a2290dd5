/*
 * Gson model of a selectable month entry: numeric month and year, an optional display name and a
 * selection flag that defaults to false.
 */
package com.alsafen.vidalink.model.domain.report

import com.google.gson.annotations.SerializedName

class Month(
    @SerializedName(value = "month") var month: Int,
    @SerializedName(value = "nameMonth") var nameMonth: String ? = null,
    @SerializedName(value = "year") var year: Int,
    @SerializedName(value = "isSelect") var isSelect: Boolean = false
)
