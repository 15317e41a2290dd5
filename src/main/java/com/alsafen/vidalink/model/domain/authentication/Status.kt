/*
 * Numeric code and text description of a status. Both are nullable, so missing JSON keys leave
 * them null.
 */
package com.alsafen.vidalink.model.domain.authentication

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Status(
    @Expose
    @SerializedName("code")
    val code: Int? = null,
    @Expose
    @SerializedName("description")
    val description: String? = null
)
