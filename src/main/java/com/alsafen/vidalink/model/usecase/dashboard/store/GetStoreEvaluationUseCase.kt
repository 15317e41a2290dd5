/*
 * Loads the pending store ratings for a card number through the API helper. It sends the session
 * id and bearer token that the data helper holds.
 */
package com.alsafen.vidalink.model.usecase.dashboard.store

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.dashboard.PendingRatings
import io.reactivex.Single

class GetStoreEvaluationUseCase(private val apiHelper: ApiHelperContract,
                                private val mDataHelper: DataHelperContract): IGetStoreEvaluationUseCase {

    override fun execute(cardNumber: String): Single<PendingRatings> {
        val sessionId = mDataHelper.sessionId
        val bearerToken = mDataHelper.bearerToken
        return if (sessionId != null) {
            apiHelper.getStoreEvaluation(sessionId, bearerToken, cardNumber)
        } else {
            // With no session id, no request is made, and subscribers get an error that carries no
            // message.
            Single.error(Exception())
        }
    }
}
