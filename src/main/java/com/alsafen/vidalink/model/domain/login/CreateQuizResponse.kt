/*
 * Status envelope whose data is a list of QuizQuestion; unlike the other replies here, processedAt
 * stays a raw String rather than a Date.
 */
package com.alsafen.vidalink.model.domain.login

import com.google.gson.annotations.SerializedName

class CreateQuizResponse (
    @field:SerializedName("status")
    var status: Boolean,
    @field:SerializedName("message")
    var message: String,
    @field:SerializedName("processedAt")
    var processedAt: String,
    @field:SerializedName("data")
    var data: ArrayList<QuizQuestion>
)
