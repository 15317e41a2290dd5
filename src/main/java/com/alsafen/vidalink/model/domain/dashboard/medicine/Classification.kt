/*
 * Holds a medicine's classification flags; isGeneric and isInterchangeable default to null, while
 * isUnauthorized defaults to false.
 */
package com.alsafen.vidalink.model.domain.dashboard.medicine

import com.google.gson.annotations.SerializedName

class Classification(
    @SerializedName("isGeneric") val isGeneric: Boolean? = null,
    @SerializedName("isInterchangeable") val isInterchangeable: Boolean? = null,
    @SerializedName("isUnauthorized") val isUnauthorized: Boolean = false,
)
