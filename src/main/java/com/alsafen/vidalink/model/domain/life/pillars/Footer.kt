/*
 * Holds footer text, image and link as parsed by Gson, accepting several key spellings; url is the
 * only non-nullable field.
 */
package com.alsafen.vidalink.model.domain.life.pillars

import com.google.gson.annotations.SerializedName

data class Footer(
    @SerializedName("imageUrl", alternate = ["urlImage"])
    val imageUrl: String? = null,
    @SerializedName("subTitle",  alternate = ["subtitle"])
    val subTitle: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName(value = "URL",  alternate = ["Url", "url", "urlBot"])
    val url: String
)
