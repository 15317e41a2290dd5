/*
 * Gson body with userId, deviceId and currentDateTime keys; Gson's default settings leave out
 * fields that are null.
 */
package com.alsafen.vidalink.model.domain.serviceToken

import com.google.gson.annotations.SerializedName

class GetTokenBody (
    @SerializedName ("userId"          ) val userId          : Long?    = null,
    @SerializedName ("deviceId"        ) val deviceId        : String? = null,
    @SerializedName ("currentDateTime" ) val currentDateTime : String? = null
)
