/*
 * Submits a rating for a purchase. It wraps the arguments in a SendEvaluationBody and posts it
 * with the session id and bearer token from VidalinkSession.
 */
package com.alsafen.vidalink.model.usecase.rating

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.domain.model.rating.SendEvaluationBody
import com.alsafen.vidalink.model.domain.VidalinkSession

import io.reactivex.Completable

class SendEvaluationUseCase(private val apiHelper: ApiHelperContract) : ISendEvaluationUseCase {

    override fun execute(
        purchaseId: String,
        rating: Int,
        selectedOption: Int?,
        comment: String?
    ): Completable {
        // Throws immediately, not through the returned Completable, when no session id is set.
        val sessionId = VidalinkSession.sessionId!!
        val vidalinkToken = VidalinkSession.uniqueToken
        val bearerToken = "Bearer ${vidalinkToken?.access_token}"
        val sendEvaluationBody = SendEvaluationBody(purchaseId, rating, selectedOption, comment)
        return apiHelper.sendEvaluation(sessionId, bearerToken, sendEvaluationBody)
    }
}
