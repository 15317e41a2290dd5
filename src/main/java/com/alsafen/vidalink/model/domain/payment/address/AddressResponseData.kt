package com.alsafen.vidalink.model.domain.payment.address

import com.google.gson.annotations.SerializedName

/**
 * A saved delivery address; every field stays null when its key is absent.
 */
class AddressResponseData(
    @SerializedName("street") val street: String? = null,
    @SerializedName("number") val number: String? = null,
    @SerializedName("complement") val complement: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("zipCode") val zipCode: String? = null
)
