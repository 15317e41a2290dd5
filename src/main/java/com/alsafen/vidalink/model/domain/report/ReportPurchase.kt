/*
 * Gson model of one purchase: the seller, date, amounts split among cash, payroll discount and
 * subsidy, and its item list.
 */
package com.alsafen.vidalink.model.domain.report

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Every field is nullable or has a default, so it can be built with no arguments; purchaseItems
 * starts as an empty mutable list.
 */
class ReportPurchase (
    @SerializedName("sellerName") var sellerName: String ? = null,
    @SerializedName("date") var date: Date ? = null,
    @SerializedName("cashPayment") var cashPayment: Double ? = null,
    @SerializedName("payrollDiscount") var payrollDiscount: Double ? = null,
    @SerializedName("vidalinkSubsidy") var vidalinkSubsidy: Double ? = null,
    @SerializedName("purchaseItems") var purchaseItems: ArrayList<ReportPurchaseItem> = ArrayList()
)
