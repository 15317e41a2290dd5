/*
 * Term list response: the shared DefaultResponseBody fields plus a nullable list of Data records.
 */
package com.alsafen.vidalink.model.domain.userTerm

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class TermResponseBody(
    @SerializedName("data")
    val data: ArrayList<Data>? = null

) : DefaultResponseBody()
