/*
 * Gson response holding session data under the "data" key, on top of DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.splash

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class SpecificSessionResponseBody (
    @SerializedName("data") val data: SpecificSessionData
) : DefaultResponseBody()
