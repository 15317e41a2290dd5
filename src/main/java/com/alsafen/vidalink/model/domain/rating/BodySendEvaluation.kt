/*
 * Request body that holds a rating number and an array of Options, serialized as JSON.
 */
package com.alsafen.vidalink.model.domain.rating

import com.google.gson.annotations.SerializedName

class BodySendEvaluation(
        @SerializedName("rating") val rating: Int,
        @SerializedName("options")val options: Array<Options>)
