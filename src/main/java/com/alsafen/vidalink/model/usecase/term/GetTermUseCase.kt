/*
 * Fetches the terms document from the API. It passes the fixed "latest" and "url" arguments and a
 * bearer token built from the session's access token.
 */
package com.alsafen.vidalink.model.usecase.term

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.userTerm.TermResponseBody
import io.reactivex.Single

class GetTermUseCase(
    private val apiHelperContract: ApiHelperContract
) : IGetTermUseCase {

    override fun execute(): Single<TermResponseBody> =
        apiHelperContract.getTerms(
            "latest",
            "url",
            "Bearer ${VidalinkSession.uniqueToken?.access_token}"
        )
}
