/*
 * Gathers the fields of a prescription post into a JSON request body. Each property is written
 * under the Gson key shown beside it, and every property is nullable.
 */
package com.alsafen.vidalink.model.domain.newRecipe.info

import com.google.gson.annotations.SerializedName

/**
 * regionalCouncil is an Int here but a String in NewRecipeBody, so copying between them needs
 * parsing. imageCount is the only field with a non-null default (0), sent as "quantityofImages".
 */
class PostRecipeBody (
    @SerializedName("prescriptionName")
    var prescriptionName: String? = null,
    @SerializedName("cardNumber")
    var cardNumber: String? = null,
    @SerializedName("customerId")
    var customerId: String? = null,
    @SerializedName("clientGroup")
    var clientGroup: String? = null,
    @SerializedName("products")
    var products: List<String>? = null,
    @SerializedName("ddd")
    var ddd: String? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("userName")
    var userName: String? = null,
    @SerializedName("socialId")
    var socialId: String? = null,
    @SerializedName("prescriptionDate")
    var prescriptionDate: String? = null,
    @SerializedName("stateRegionalCouncil")
    var stateRegionalCouncil: String? = null,
    @SerializedName("regionalCouncil")
    var regionalCouncil: Int? = null,
    @SerializedName("regionalCouncilType")
    var regionalCouncilType: Int? = null,
    @SerializedName("quantityofImages")
    var imageCount: Int? = 0
)
