/*
 * Represents one refund entry from a list response, with its purchase, card, products, State and
 * amounts mapped by Gson.
 */
package com.alsafen.vidalink.model.domain.refund

import com.google.gson.annotations.SerializedName

class RefundListItem(
    @SerializedName("id")
    val id: Long,
    @SerializedName("purchaseId")
    val purchaseId: Double,
    @SerializedName("protocol")
    val protocol: Long,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("cardNumber")
    val cardNumber: String,
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("products")
    val products: Array<String>,
    @SerializedName("State")
    val state: State,
    @SerializedName("refundAmount")
    val refundAmount: Double,
    @SerializedName("savedAmount")
    val savedAmount: Double,
    var opened: Boolean = false
) {
    /**
     * Status texts to compare against State.status. These are strings, not the numeric codes used
     * by the recipe classes.
     */
    companion object {
        const val STATUS_PENDING = "Pendente"
        const val STATUS_APPROVED = "Aprovado"
        const val STATUS_CANCELED = "Cancelado"
        const val STATUS_REPROVED = "Reprovada"
        const val STATUS_PARTIAL_APROVED = "Aprovado Parcialmente"
    }
}
