/*
 * Adds an array of Evaluation, read from the JSON key data, to the fields of DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.rating

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class EvaluationResponseBody(
	@SerializedName("data")
	val data: Array<Evaluation>) : DefaultResponseBody()
