/*
 * Holds a pharmacy's evaluation data; only rating is nullable and mutable, while id, amount and
 * hasRating are fixed.
 */
package com.alsafen.vidalink.model.domain.dashboard.medicine

import com.google.gson.annotations.SerializedName

class Evaluation(
    @SerializedName("id") val id: Long,
    @SerializedName("rating") var rating: Int?,
    @SerializedName("amount") val amount: Int,
    @SerializedName("hasRating") val hasRating: Boolean
)
