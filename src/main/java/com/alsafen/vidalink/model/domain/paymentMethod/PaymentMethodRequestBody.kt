/*
 * Gson serializes this to JSON with one integer field, PaymentMethodId.
 */
package com.alsafen.vidalink.model.domain.paymentMethod

import com.google.gson.annotations.SerializedName

data class PaymentMethodRequestBody(
    @SerializedName("PaymentMethodId")
    val paymentMethodId: Int
)
