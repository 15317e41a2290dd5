/*
 * Immutable request body whose eighteen properties are each sent under the key given in
 * @SerializedName.
 */
package com.alsafen.vidalink.model.domain.payment

import com.google.gson.annotations.SerializedName

/**
 * No parameter is nullable or has a default, so a caller must supply all eighteen. Only two keys
 * differ from their property names: idEmpresa is sent as id_empresa and number as numero.
 * validadeMes and validadeAno are Ints, so leading zeros are lost: month 05 is sent as 5.
 */
class RegisterPaymentDNEBody(
    @SerializedName("id_empresa")
    val idEmpresa: String,

    @SerializedName("nPedido")
    val nPedido: String,

    @SerializedName("nomeCliente")
    val nomeCliente: String,

    @SerializedName("endereco")
    val endereco: String,

    @SerializedName("numero")
    val number: String,

    @SerializedName("complemento")
    val complemento: String,

    @SerializedName("cidade")
    val cidade: String,

    @SerializedName("uf")
    val uf: String,

    @SerializedName("cep")
    val cep: String,

    @SerializedName("cpf")
    val cpf: String,

    @SerializedName("bandeiraCartao")
    val bandeiraCartao: String,

    @SerializedName("nCartao")
    val nCartao: String,

    @SerializedName("validadeMes")
    val validadeMes: Int,

    @SerializedName("validadeAno")
    val validadeAno: Int,

    @SerializedName("codSeguranca")
    val codSeguranca: String,

    @SerializedName("valorTransacao")
    val valorTransacao: Double,

    @SerializedName("nParcelas")
    val nParcelas: Int,

    @SerializedName("guardaCartao")
    val guardaCartao: Boolean
)
