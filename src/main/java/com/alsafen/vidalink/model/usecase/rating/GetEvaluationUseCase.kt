/*
 * Loads the current session's evaluation by reading the session id and access token from
 * VidalinkSession and handing them to the API helper.
 */
package com.alsafen.vidalink.model.usecase.rating

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.rating.EvaluationResponseBody

import io.reactivex.Single

class GetEvaluationUseCase(private val apiHelper: ApiHelperContract) : IGetEvaluationUseCase {

    override fun execute(): Single<EvaluationResponseBody> {
        val vidalinkToken = VidalinkSession.uniqueToken
        // Throws at call time, before any Single exists, if no session id is set.
        val sessionId = VidalinkSession.sessionId!!
        val bearerToken = "Bearer ${vidalinkToken?.access_token}"
        return apiHelper.getEvaluation(sessionId, bearerToken)
    }
}
