/*
 * Wraps the CreateReport result, which comes from the refund package, under data and extends
 * DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.report

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.refund.CreateReport
import com.google.gson.annotations.SerializedName

class CreateReportResponse(
    @SerializedName("data")
    var data: CreateReport
) : DefaultResponseBody()
