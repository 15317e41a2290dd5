/*
 * Response carrying a single Data term with status, message and processedAt; status defaults to
 * false.
 */
package com.alsafen.vidalink.model.domain.userTerm

import com.google.gson.annotations.SerializedName

class UserTermResponseBody(
    @SerializedName("status")
    val status: Boolean  = false,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("processedAt")
    val processedAt: String? = null,

    @SerializedName("data")
    val data: Data? = null
)
