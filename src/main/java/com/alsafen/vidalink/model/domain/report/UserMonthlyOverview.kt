/*
 * Holds one user's monthly overview as decoded by Gson: card values plus identity, family and
 * client details under the listed JSON keys. Nearly every field is nullable, so readers must
 * handle absent keys; familyId and position have Kotlin defaults that apply only when the
 * constructor is called.
 */
package com.alsafen.vidalink.model.domain.report

import com.google.gson.annotations.SerializedName

data class UserMonthlyOverview(
    @SerializedName("values") var values: List<DataValueCard>?,
    @SerializedName("name") var name: String?,
    @SerializedName("customerName") var customerName: String?,
    @SerializedName("userId") var userId: Long?,
    @SerializedName("isHolder") var isHolder: Boolean?,
    @SerializedName("label") val label: String?,
    @SerializedName("cardNumber") var cardNumber: String?,
    @SerializedName("isFamily") var isFamily: Boolean?,
    @SerializedName("familyId") var familyId: String? = null,
    @SerializedName("customerId") var customerId: String?,
    @SerializedName("position") var position: Int? = 0,
    @SerializedName("clientId") var clientId: String?,
    @SerializedName("clientGroupId") var clientGroupId: String?
)
