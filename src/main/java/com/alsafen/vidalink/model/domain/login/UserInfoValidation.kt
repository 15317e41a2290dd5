/*
 * Gson-mapped validation result: nullable isValid flag and message, plus diagnosticCode and
 * statusCode strings.
 */
package com.alsafen.vidalink.model.domain.login

import com.google.gson.annotations.SerializedName

class UserInfoValidation(
        @SerializedName("isValid")
        var isValid: Boolean?,

        @SerializedName("message")
        var message: String?,

        @SerializedName("diagnosticCode")
        var diagnosticCode: String,

        @SerializedName("statusCode")
        var statusCode: String)
