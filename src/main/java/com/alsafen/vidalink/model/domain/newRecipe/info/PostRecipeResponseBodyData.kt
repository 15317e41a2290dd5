/*
 * Holds the returned prescription record, with many of PostRecipeBody's fields plus objectId and
 * protocol. All are nullable, so missing keys leave null.
 */
package com.alsafen.vidalink.model.domain.newRecipe.info

import com.google.gson.annotations.SerializedName

/**
 * Some keys differ from the request body: "username" is all lower case here, and slaMessage is
 * read from "prescriptionSentMessage".
 */
class PostRecipeResponseBodyData(
    @SerializedName("objectId")
    val objectId: String? = null,
    @SerializedName("protocol")
    val protocol: String? = null,
    @SerializedName("prescriptionName")
    val prescriptionName: String? = null,
    @SerializedName("cardNumber")
    val cardNumber: String? = null,
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("clientGroup")
    val clientGroup: String? = null,
    @SerializedName("ddd")
    val ddd: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("socialId")
    val socialId: String? = null,
    @SerializedName("products")
    val products: List<String>? = null,
    @SerializedName("prescriptionSentMessage")
    val slaMessage: String? = null
)
