/*
 * Parcelable month and year pair, both kept as nullable strings; monthName has no @SerializedName,
 * so Gson maps it by its field name.
 */
package com.alsafen.vidalink.model.domain.report

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportDate(
    @SerializedName("month") var month: String? = null,
    @SerializedName("year") var year: String? = null,
    var monthName: String? = null
): Parcelable
