/*
 * Adds a payload under the "data" key to whatever DefaultResponseBody declares.
 */
package com.alsafen.vidalink.model.domain.newRecipe.info

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class PostRecipeResponseBody(
    @SerializedName("data")
    val data: PostRecipeResponseBodyData? = null
) : DefaultResponseBody()
