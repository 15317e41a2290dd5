/*
 * One quiz answer: an integer id and its title, mapped by Gson.
 */
package com.alsafen.vidalink.model.domain.login

import com.google.gson.annotations.SerializedName

data class QuizAnswer(
    @SerializedName("id")
    var id: Int,

    @SerializedName("title")
    var title: String
)
