/*
 * Gson response body in which every property is nullable and defaults to null, so a key missing
 * from the JSON leaves its property null.
 */
package com.alsafen.vidalink.model.domain.payment

import com.google.gson.annotations.SerializedName

/**
 * returnMessage and basketid are var and can be set after parsing; every other property is
 * read-only.
 */
class RegisterPaymentResponseBody(
    @SerializedName("idPedido")
    val idPedido: Int? = null,

    @SerializedName("tid")
    val tid: String? = null,

    @SerializedName("nsu")
    val nsu: String? = null,

    @SerializedName("nCartao")
    val nCartao: String? = null,

    @SerializedName("returnCode")
    val returnCode: String? = null,

    @SerializedName("codAutorizacao")
    val codAutorizacao: String? = null,

    @SerializedName("codStatus")
    val codStatus: Int? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("aprovado")
    val aprovado: Boolean? = null,

    @SerializedName("returnMessage")
    var returnMessage: String? = null,

    @SerializedName("basketid")
    var basketid: Int? = null,

    @SerializedName("correlativeId")
    val correlativeId: Int? = null
) {
    /**
     * Status codes: APPROVED_STATUS is 1, and the two rejection cases are 2 and 3. Nothing in this
     * class compares them with codStatus or aprovado.
     */
    companion object {
        const val APPROVED_STATUS = 1
        const val REPROVED_CIELO_ERROR = 2
        const val REPROVED_SYSTEM_ERROR = 3
    }
}
