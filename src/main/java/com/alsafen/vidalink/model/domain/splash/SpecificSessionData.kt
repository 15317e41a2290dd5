/*
 * Gson-mapped payload pairing a session id with its status value.
 */
package com.alsafen.vidalink.model.domain.splash

import com.google.gson.annotations.SerializedName

class SpecificSessionData(
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("status") val status: SpecificSessionStatus
)
