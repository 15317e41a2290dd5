/*
 * Gson-mapped body holding an objectId and a cardNumber, either of which may be null.
 */
package com.alsafen.vidalink.model.domain.recipes

import com.google.gson.annotations.SerializedName

class DeleteRecipeBody(
    @SerializedName("objectId")
    var objectId: String? = null,
    @SerializedName("cardNumber")
    val cardNumber: String? = null
)
