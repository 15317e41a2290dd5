/*
 * Fetches the list of financial institutions for the current session, passing the session id and
 * bearer token from VidalinkSession directly to the API helper.
 */
package com.alsafen.vidalink.model.usecase.refund

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.refund.FinancialInstitutionsResponseBody
import io.reactivex.Single

class GetFinancialInstitutionsUseCaseUseCase(private val apiHelper: ApiHelperContract): IGetFinancialInstitutionsUseCase {

    override fun execute(): Single<FinancialInstitutionsResponseBody> {
        val uniqueToken = VidalinkSession.uniqueToken
        val bearerToken = "Bearer ${uniqueToken?.access_token}"
        // The session id is forwarded as read, with no null check and no error path.
        val sessionId = VidalinkSession.sessionId
        
        return apiHelper.getFinancialInstitutions(sessionId, bearerToken)
        
    }
}
