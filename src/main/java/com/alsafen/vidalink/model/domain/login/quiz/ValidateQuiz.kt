/*
 * Gson-mapped pair of a question id and the answer given to it.
 */
package com.alsafen.vidalink.model.domain.login.quiz

import com.google.gson.annotations.SerializedName

data class ValidateQuiz (
	@SerializedName("questionId") var questionId: Int,
	@SerializedName("answer") var answer: String
)
