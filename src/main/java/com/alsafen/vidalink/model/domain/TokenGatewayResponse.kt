/*
 * Gson model for a token gateway reply: the service name and hash, its access token, and when that
 * token expires.
 */
package com.alsafen.vidalink.model.domain

import com.google.gson.annotations.SerializedName

import java.util.Date

class TokenGatewayResponse (
    @SerializedName("service_name")
    var service_name: String,
    @SerializedName("service_hash")
    var service_hash: String,
    @SerializedName("access_token")
    var access_token: String,
    @SerializedName("expires_at")
    var expires_at: Date){
}
