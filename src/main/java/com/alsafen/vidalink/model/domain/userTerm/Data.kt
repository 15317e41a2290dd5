/*
 * One term record from the API, with Gson-mapped id, description, version and nested Content, all
 * nullable.
 */
package com.alsafen.vidalink.model.domain.userTerm

import com.google.gson.annotations.SerializedName

class Data(

    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("content")
    val content: Content? = null

)
