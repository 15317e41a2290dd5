package com.alsafen.vidalink.model.domain.refund

import com.google.gson.annotations.SerializedName

/**
 * A reason the user can pick for a refund request.
 */
class Reason(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
