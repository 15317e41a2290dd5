/*
 * Response wrapper whose "data" key deserializes into ConfigurationsData, alongside the fields
 * inherited from DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.configuration

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class ConfigurationsResponseBody(
    @SerializedName("data")
    val data: ConfigurationsData? = null
): DefaultResponseBody()
