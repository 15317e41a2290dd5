/*
 * Wraps one BenefitInformation under the JSON key data and extends DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.report

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class BenefitInformationResponseBody(
    @SerializedName("data")
    val data: BenefitInformation,
): DefaultResponseBody()
