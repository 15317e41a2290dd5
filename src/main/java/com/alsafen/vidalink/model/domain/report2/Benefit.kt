/*
 * Describes one benefit decoded from JSON: its type string, its spent, limit and balance amounts,
 * whether it is tracked by family, and an optional Period.
 */
package com.alsafen.vidalink.model.domain.report2

import com.google.gson.annotations.SerializedName

class Benefit(
    @SerializedName("type") val type: String? = null,
    @SerializedName("spent") val spent: Double? = null,
    @SerializedName("limit") val limit: Double? = null,
    @SerializedName("balance") val balance: Double? = null,
    @SerializedName("isByFamily") val isByFamily: Boolean,
    @SerializedName("period") val period: Period? = null
) {
    /**
     * Known type strings that callers can compare against type.
     */
    companion object {
        const val TYPE_BALCONY = "balcony"
        const val TYPE_SUBSIDY = "subsidy"
        const val TYPE_PAYROLL = "payroll"
    }
}
