/*
 * Gson-mapped result with a status flag, a message, and processedAt kept as plain text.
 */
package com.alsafen.vidalink.model.domain.login.quiz

import com.google.gson.annotations.SerializedName

data class ValidateQuizResponse (
	@SerializedName("status") var status: Boolean,
	@SerializedName("message") var message: String,
	@SerializedName("processedAt") var processedAt: String
)
