/*
 * Wraps the list of BenefitConsumption entries under the JSON key data and extends
 * DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.report

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class BenefitConsumptionResponse(
    @SerializedName("data")
    val data: ArrayList<BenefitConsumption>
): DefaultResponseBody()
