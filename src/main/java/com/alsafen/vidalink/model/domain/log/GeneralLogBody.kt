/*
 * Gson-mapped log record whose JSON keys come from each SerializedName; every field is a nullable
 * String defaulting to null, so any subset can be filled and the rest left null.
 */
package com.alsafen.vidalink.model.domain.log

import com.google.gson.annotations.SerializedName

class GeneralLogBody(
    @field:SerializedName("datetime") val datetime: String? = null,
    @field:SerializedName("socialId") val socialId: String? = null,
    @field:SerializedName("endpoint") val endpoint: String? = null,
    @field:SerializedName("content") val content: String? = null,
    @field:SerializedName("screenOrMethod") val screenOrMethod: String? = null,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("appVersion") val appVersion: String? = null,
    @field:SerializedName("deviceId") val deviceId: String? = null,
    @field:SerializedName("deviceModel") val deviceModel: String? = null,
)
