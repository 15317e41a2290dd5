/*
 * Gson request body for document and face validation; forgotPass is false when the caller leaves
 * it out.
 */
package com.alsafen.vidalink.model.domain.user

import com.google.gson.annotations.SerializedName

class ValidateDocumentAndFaceBody (
    @SerializedName("socialId") val socialId: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("docType") val docType: String,
    @SerializedName("forgotPass") val forgotPass: Boolean = false
)
