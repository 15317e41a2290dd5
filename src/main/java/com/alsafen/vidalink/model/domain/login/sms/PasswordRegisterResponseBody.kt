/*
 * Gson-mapped response carrying a status flag, a message, a processing time and a UserInfo
 * payload.
 */
package com.alsafen.vidalink.model.domain.login.sms

import com.alsafen.vidalink.model.domain.login.UserInfo
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * processedAt is a Date, so Gson must parse it with its configured date format.
 */
class PasswordRegisterResponseBody(@SerializedName("status") var status: Boolean,
                                   @SerializedName("message") var message: String,
                                   @SerializedName("processedAt") var processedAt: Date,
                                   @SerializedName("data") var data : UserInfo)
