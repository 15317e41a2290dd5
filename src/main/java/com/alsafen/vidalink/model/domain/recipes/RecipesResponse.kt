/*
 * Maps the "data" array of a response onto a list of Prescription, extending DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.recipes

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class RecipesResponse(
    @SerializedName("data")
    val recipes: List<Prescription>? = null
) : DefaultResponseBody()
