package com.alsafen.vidalink.model.domain.splash

import com.google.gson.annotations.SerializedName

/**
 * The state of a session as the server reports it.
 */
class SpecificSessionStatus(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("description") val description: String? = null
)
