/*
 * Wraps the address payload under the JSON key "data", alongside whatever DefaultResponseBody
 * declares.
 */
package com.alsafen.vidalink.model.domain.payment.address

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class AddressResponseBody(
    @SerializedName("data") val data: AddressResponseData
) : DefaultResponseBody()
