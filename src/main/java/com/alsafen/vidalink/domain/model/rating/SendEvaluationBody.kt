/*
 * Gson request body for a rating. The Kotlin field purchaseId is sent under the JSON key
 * evaluationID.
 */
package com.alsafen.vidalink.domain.model.rating

import com.google.gson.annotations.SerializedName

class SendEvaluationBody(
    @SerializedName("evaluationID")
    val purchaseId: String,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("selectedOption")
    val selectedOption: Int?,
    @SerializedName("comment")
    val comment: String?
) {
}
