/*
 * Holds one product as Gson maps it: a required name, an optional type, and nested identification
 * and information objects.
 */
package com.alsafen.vidalink.model.domain.dashboard.medicine

import com.google.gson.annotations.SerializedName

class Product(
    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("identification")
    val identification: Identification,

    @field:SerializedName("information")
    val information: Information
)
