/*
 * Extends DefaultResponseBody with a nullable list of PrescriptionFile read from the "data" key.
 */
package com.alsafen.vidalink.model.domain.recipes

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class ImageRecipeResponseBody(
    @SerializedName("data")
    val data: List<PrescriptionFile>? = null
) : DefaultResponseBody()
