/*
 * A quiz question with an id, its text, a type and an answer array. Data-class equality compares
 * that array by reference, not by content.
 */
package com.alsafen.vidalink.model.domain.login

import com.google.gson.annotations.SerializedName

data class QuizQuestion(
    @SerializedName("id")
    var id: Int,

    @SerializedName("question")
    var question: String,

    @SerializedName("type")
    var type: QuizQuestionType,

    @SerializedName("answers")
    var answers: Array<QuizAnswer>
)
