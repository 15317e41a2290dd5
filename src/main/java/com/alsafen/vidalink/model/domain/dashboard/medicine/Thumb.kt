/*
 * Thumbnail image read from JSON as a data string plus its extension and format labels.
 */
package com.alsafen.vidalink.model.domain.dashboard.medicine

import com.google.gson.annotations.SerializedName

class Thumb(
    @field:SerializedName("data")
    val data: String,

    @field:SerializedName("extension")
    val extension: String,

    @field:SerializedName("format")
    val format: String
)
