/*
 * Pairs a card number string with a token create response.
 */
package com.alsafen.vidalink.model.domain.serviceToken

data class TokenCache(
    val cardNumber: String,
    val tokenCreateResponse: TokenCreateResponse
)
