/*
 * Fetches the session's expiration timer from the API. It reads the current bearer token and
 * session id from the data helper on each call and passes them to the API helper, returning its
 * Single unchanged.
 */
package com.alsafen.vidalink.model.usecase.serviceToken

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.serviceToken.GetExpirationTimerResponseBody

import io.reactivex.Single

class ExpirationTimerUseCase(
    private val mApiHelper: ApiHelperContract,
    private val mDataHelper: DataHelperContract
) : IExpirationTimerUseCase {

    override fun execute(): Single<GetExpirationTimerResponseBody> {
        // Both values are read at call time rather than at construction, so each call uses the
        // current session.
        val bearerToken = mDataHelper.bearerToken
        val sessionId = mDataHelper.sessionId
        return mApiHelper.expirationTimer(sessionId, bearerToken)
    }
}
