/*
 * Option with an integer id and nullable description and comment; both the request and the
 * response bodies use this type.
 */
package com.alsafen.vidalink.model.domain.rating

import com.google.gson.annotations.SerializedName

class Options(@SerializedName("id") val id: Int,
			  @SerializedName("description") val description: String?,
			  @SerializedName("comment") val comment: String?)
