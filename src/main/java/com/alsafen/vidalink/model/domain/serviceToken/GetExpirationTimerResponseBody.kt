/*
 * Response whose data object carries the display time, alongside whatever DefaultResponseBody
 * holds.
 */
package com.alsafen.vidalink.model.domain.serviceToken

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

data class GetExpirationTimerResponseBody (
    @SerializedName ("data" ) val dataDisplayTime : DataDisplayTime? = null
) : DefaultResponseBody()
