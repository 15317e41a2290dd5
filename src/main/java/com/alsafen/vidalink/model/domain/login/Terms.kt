/*
 * Gson-mapped terms record with id, acceptance date, description, version and nested TermsContent.
 */
package com.alsafen.vidalink.model.domain.login

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * acceptedAt is a java.util.Date, so Gson's configured date format decides how it parses.
 */
data class Terms(
    @SerializedName("id")
    var id: Int,

    @SerializedName("acceptedAt")
    var acceptedAt: Date,

    @SerializedName("description")
    var description: String,

    @SerializedName("version")
    var version: String,

    @SerializedName("content")
    var content: TermsContent)
