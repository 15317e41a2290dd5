/*
 * Holds an optional key and a value typed Any?, so readers must check its runtime type.
 */
package com.alsafen.vidalink.model.domain.report

import com.google.gson.annotations.SerializedName

class DataValueCard(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: Any?
)
