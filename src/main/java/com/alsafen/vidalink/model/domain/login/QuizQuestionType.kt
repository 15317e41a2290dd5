/*
 * Gson-mapped quiz question type: an integer mode with its description.
 */
package com.alsafen.vidalink.model.domain.login

import com.google.gson.annotations.SerializedName

data class QuizQuestionType(
    @SerializedName("mode")
    var mode: Int,

    @SerializedName("description")
    val description: String
)
