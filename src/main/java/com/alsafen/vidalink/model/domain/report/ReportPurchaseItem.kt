/*
 * Gson model of one product inside a purchase. It holds the product name, ean code, quantity and
 * the amounts split among cash, payroll discount, subsidy and seller discount.
 */
package com.alsafen.vidalink.model.domain.report

import com.google.gson.annotations.SerializedName

/**
 * Quantity is a nullable Double rather than an Int, and every field defaults to null.
 */
class ReportPurchaseItem(
    @SerializedName("productQuantity") var productQuantity: Double ? = null,
    @SerializedName("productName") var productName: String ? = null,
    @SerializedName("cashPayment") var cashPayment: Double ? = null,
    @SerializedName("payrollDiscount") var payrollDiscount: Double ? = null,
    @SerializedName("vidalinkSubsidy") var vidalinkSubsidy: Double ? = null,
    @SerializedName("sellerDiscount") var sellerDiscount: Double ? = null,
    @SerializedName("ean") var ean: String ? = null
)
