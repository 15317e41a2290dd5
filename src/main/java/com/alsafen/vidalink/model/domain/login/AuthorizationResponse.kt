/*
 * Uses the same status, message and Date processedAt envelope as the login reply, but its data
 * payload is a UserInfo.
 */
package com.alsafen.vidalink.model.domain.login

import com.google.gson.annotations.SerializedName

import java.util.Date

class AuthorizationResponse (
    @field:SerializedName("status")
    var status: Boolean,
    @field:SerializedName("message")
    var message: String,
    @field:SerializedName("processedAt")
    var processedAt: Date,
    @field:SerializedName("data")
    var data: UserInfo
)
