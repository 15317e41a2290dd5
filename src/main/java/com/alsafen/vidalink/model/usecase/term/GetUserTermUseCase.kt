/*
 * Fetches the term status for one card, sending the session id, bearer token and the fixed
 * "latest" and "url" arguments.
 */
package com.alsafen.vidalink.model.usecase.term

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.userTerm.UserTermResponseBody
import io.reactivex.Single

class GetUserTermUseCase(
    private val mApiHelper: ApiHelperContract
) : IGetUserTermUseCase {

    /**
     * VidalinkSession.sessionId must be set, because a null id throws before any request is built.
     */
    override fun execute(cardNumber: String): Single<UserTermResponseBody> =
        mApiHelper.getUserTerm(
            cardNumber,
            VidalinkSession.sessionId!!,
            "Bearer ${VidalinkSession.uniqueToken?.access_token}",
            "latest",
            "url"
        )
}
