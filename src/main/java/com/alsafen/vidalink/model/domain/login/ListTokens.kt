/*
 * Wraps an accessTokens JSON array of TokenGatewayResponse items and defaults to an empty list.
 */
package com.alsafen.vidalink.model.domain.login

import com.alsafen.vidalink.model.domain.TokenGatewayResponse
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ListTokens(
    @SerializedName("accessTokens")
    var accessTokens: ArrayList<TokenGatewayResponse> = arrayListOf()
)
