/*
 * One rating position with its Options array, whose entries may be null; isSelected has no
 * annotation and starts false.
 */
package com.alsafen.vidalink.model.domain.rating

import com.google.gson.annotations.SerializedName

class Evaluation(
	@SerializedName("position") val position: Int,
	@SerializedName("options") val options: Array<Options?>,
	var isSelected: Boolean = false)
