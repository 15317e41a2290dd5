/*
 * Declares the token-creation contract: fetch or reuse a token per card number, check a cached
 * entry's expiry, and read a cached entry.
 */
package com.alsafen.vidalink.model.usecase.serviceToken

import com.alsafen.vidalink.model.domain.serviceToken.TokenCache
import com.alsafen.vidalink.model.domain.serviceToken.TokenCreateResponse

import io.reactivex.Single

interface ITokenCreateRepository {

    fun execute(cardNumber: String, userId: Long): Single<TokenCreateResponse>
    fun checkIfTokenIsValid(tokenCreateResponse: TokenCache): Boolean
    fun getTokenFromCache(cardNumber: String): TokenCreateResponse?
}
