/*
 * Gson-mapped user response with session and login status strings, contact data, term fields, a
 * nested UserInfoValidation, promo data and extra-validation texts.
 */
package com.alsafen.vidalink.model.domain.login

import com.alsafen.vidalink.model.domain.promoCard.PromoCard
import com.alsafen.vidalink.model.domain.userTerm.Term
import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys: promoData reads "typeData",
 * extraValidationLabel reads "description", extraValidationHelpMessage reads "instruction".
 * Without a no-arg constructor Gson skips Kotlin defaults, so a missing key leaves null or false.
 */
class UserInfo(
        @SerializedName("sessionId")
        var sessionId: String?,

        @SerializedName("loginStatus")
        var loginStatus: String?,

        @SerializedName("cardNumber")
        var cardNumber: String?,

        @SerializedName("customerId")
        var customerId: String,

        @SerializedName("phone")
        var phone: String?,

        @SerializedName("email")
        var email: String?,

        @SerializedName("termoAdesao")
        var termoAdesao: String,

        @SerializedName("needTerm")
        var needTerm: Boolean?,

        @SerializedName("termModel")
        var termModel: Term?,

        @SerializedName("validation")
        var validation: UserInfoValidation?,

        @SerializedName("typeData")
        val promoData: PromoCard?,

        @SerializedName("isGranted")
        val isGranted: Boolean = false,

        @SerializedName("invalidPasswordCount")
        val invalidPasswordCount: Int? = null,

        @SerializedName("description")
        val extraValidationLabel: String? = null,

        @SerializedName("instruction")
        val extraValidationHelpMessage: String? = null,
)
