/*
 * Gson model of one purchased product line with its quantity and monetary amounts.
 */
package com.alsafen.vidalink.model.domain.report

import com.google.gson.annotations.SerializedName

/**
 * Only name and pmc can be reassigned; pmc alone is declared nullable and defaults to null when
 * built from Kotlin.
 */
class PurchaseDetails (
    @SerializedName("name") var name :String ,
    @SerializedName("quantity") val quantity :Int,
    @SerializedName("pmc") var pmc: Double ? = null,
    @SerializedName("discount") val discount :Double ,
    @SerializedName("subisidy") val subisidy :Double ,
    @SerializedName("sheetDiscoubt") val sheetDiscoubt :Double ,
    @SerializedName("cashPayment") val cashPayment :Double
)
