/*
 * Extends DefaultResponseBody with per-card Data entries and a Customer, which Gson maps by its
 * field name because it has no SerializedName.
 */
package com.alsafen.vidalink.model.domain.report2

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.login.Customer
import com.google.gson.annotations.SerializedName

class GetReportResponseBody(
    @SerializedName("data") val data: List<Data>? = null,
    var customer: Customer? = null
) : DefaultResponseBody() {
}
