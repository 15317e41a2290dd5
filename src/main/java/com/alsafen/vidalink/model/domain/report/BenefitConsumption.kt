/*
 * Holds one consumption entry: a text key, a text value and its AddtionalData, none of them
 * nullable.
 */
package com.alsafen.vidalink.model.domain.report

import com.google.gson.annotations.SerializedName

class BenefitConsumption(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("additionalData")
    val additionalData: AddtionalData
)
