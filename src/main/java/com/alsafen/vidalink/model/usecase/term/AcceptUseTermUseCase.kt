/*
 * Records a user's acceptance of a term by sending the card number and term id to the API, along
 * with the current session id and bearer token from VidalinkSession.
 */
package com.alsafen.vidalink.model.usecase.term

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.VidalinkSession
import io.reactivex.Single

class AcceptUseTermUseCase(
    private val apiHelper: ApiHelperContract
) : IAcceptUserTermUseCase {

    override fun execute(cardNumber: String, termId: Int): Single<DefaultResponseBody> =
        apiHelper.acceptUserTerm(
            VidalinkSession.sessionId,
            "Bearer ${VidalinkSession.uniqueToken?.access_token}",
            cardNumber,
            termId
        )
}
