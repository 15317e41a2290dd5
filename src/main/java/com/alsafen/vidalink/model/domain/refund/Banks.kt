package com.alsafen.vidalink.model.domain.refund

import com.google.gson.annotations.SerializedName

/**
 * A financial institution the refund can be paid into.
 */
class Banks(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
