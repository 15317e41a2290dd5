/*
 * Describes one configurable benefit as read from JSON, with each property bound to its JSON key
 * through @SerializedName. Built without arguments, it has empty text, isAble false and null for
 * the id, the type and all four icon URLs.
 */
package com.alsafen.vidalink.model.domain.report

import com.google.gson.annotations.SerializedName

class BenefitConfig(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("isAble")
    val isAble: Boolean = false,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("urlIconMap")
    val urlIconMap: String? = null,
    @SerializedName("urlNotSelectedIconMap")
    val urlNotSelectedIconMap: String? = null,
    @SerializedName("urlNotSelectedIcon")
    val urlNotSelectedIcon: String? = null,
    @SerializedName("urlSelectedIcon")
    val urlSelectedIcon: String? = null
)
