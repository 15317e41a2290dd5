/*
 * Issues and caches service tokens per card number. Tokens are kept in preferences as a list of
 * TokenCache entries keyed by card number. execute returns a cached token while it is still valid,
 * and otherwise drops that card's entry and requests a new one. checkIfTokenIsValid applies the
 * same expiry test to a supplied entry and then stores or removes it. The freshness rule in both
 * methods is expiry more than TIMER_LENIENCY milliseconds in the future.
 */
package com.alsafen.vidalink.model.usecase.serviceToken

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.serviceToken.GetTokenBody
import com.alsafen.vidalink.model.domain.serviceToken.TokenCache
import com.alsafen.vidalink.model.domain.serviceToken.TokenCreateResponse
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.utils.DateUtil

import io.reactivex.Single

class TokenCreateRepository(
    private val mApiHelper: ApiHelperContract,
    private val mDataHelper: DataHelperContract,
    private val mPreferencesFactory: IPreferencesFactory
) : ITokenCreateRepository {

    override fun execute(cardNumber: String, userId: Long): Single<TokenCreateResponse> {
        // Looks up the cache entry whose card number matches; a missing list or a missing entry
        // both give null.
        val cachedToken: TokenCreateResponse? = mPreferencesFactory.getTokenCreateResponse()?.find { it.cardNumber == cardNumber }?.tokenCreateResponse
        // For example, a token expiring 500 ms from now fails this test and is fetched again,
        // because it must outlive now plus 1000 ms.
        if (cachedToken?.dataTokenCreate?.expirationDateInMillis != null &&
            (cachedToken.dataTokenCreate.expirationDateInMillis ?: 0) > System.currentTimeMillis() + TIMER_LENIENCY) {
            return Single.just(cachedToken)
        } else {
            // The stale entry for this card is removed before the request. The new response is
            // returned as-is and is not written to the cache here.
            val tokensForUpdate: MutableList<TokenCache> = mutableListOf()
            tokensForUpdate.addAll(mPreferencesFactory.getTokenCreateResponse().orEmpty())
            tokensForUpdate.removeAll(tokensForUpdate.filter { it.cardNumber == cardNumber })
            mPreferencesFactory.setTokenCreateResponse(tokensForUpdate)

            val bearerToken = mDataHelper.bearerToken
            val deviceId = mDataHelper.deviceId
            val dateNow = DateUtil.getStringDateNowServerFormat()
            // The request body carries the user id, the device id and the current time in server
            // format.
            return mApiHelper.tokenCreate(bearerToken, cardNumber, GetTokenBody(userId, deviceId, dateNow))
        }
    }

    override fun checkIfTokenIsValid(tokenCreateResponse: TokenCache): Boolean {
        return if (tokenCreateResponse.tokenCreateResponse.dataTokenCreate?.expirationDateInMillis ?: 0 > System.currentTimeMillis() + TIMER_LENIENCY) {
            // On success the entry for this card is replaced by the given one, which ends up last
            // in the list.
            mPreferencesFactory.setTokenCreateResponse(mPreferencesFactory.getTokenCreateResponse()?.filter { it.cardNumber != tokenCreateResponse.cardNumber }?.plus(tokenCreateResponse))
            true
        } else {
            // An expired entry is purged so later lookups by this card number return null.
            val tokensForUpdate: MutableList<TokenCache> = mutableListOf()
            tokensForUpdate.addAll(mPreferencesFactory.getTokenCreateResponse().orEmpty())
            tokensForUpdate.removeAll(tokensForUpdate.filter { it.cardNumber == tokenCreateResponse.cardNumber })
            mPreferencesFactory.setTokenCreateResponse(tokensForUpdate)
            false
        }
    }

    override fun getTokenFromCache(cardNumber: String): TokenCreateResponse? {
        return mPreferencesFactory.getTokenCreateResponse()
            ?.find { it.cardNumber == cardNumber }?.tokenCreateResponse
    }

    companion object {
        /**
         * Safety margin in milliseconds applied to every expiry comparison.
         */
        private const val TIMER_LENIENCY: Long = 1000
    }
}
