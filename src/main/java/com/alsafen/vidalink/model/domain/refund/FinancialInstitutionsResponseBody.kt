/*
 * Maps the "data" array of a response onto a list of Banks, extending DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.refund

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class FinancialInstitutionsResponseBody(
    @SerializedName("data")
    val data: List<Banks>
) : DefaultResponseBody()
