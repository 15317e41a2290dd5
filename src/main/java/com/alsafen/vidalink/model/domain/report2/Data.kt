/*
 * Groups the benefits decoded for one card number; either part may be null.
 */
package com.alsafen.vidalink.model.domain.report2

import com.google.gson.annotations.SerializedName

class Data(@SerializedName("cardNumber") val cardNumber: String? = null, @SerializedName("benefits") val benefits: List<Benefit>? = null) {
}
