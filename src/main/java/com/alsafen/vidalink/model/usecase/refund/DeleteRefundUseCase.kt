/*
 * Sends a request to delete the refund with the given id, using the session id and bearer token
 * read from VidalinkSession.
 */
package com.alsafen.vidalink.model.usecase.refund

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.VidalinkSession
import io.reactivex.Single

class DeleteRefundUseCase(private val apiHelper: ApiHelperContract): IDeleteRefundUseCase {
    
    override fun execute(id: Long): Single<DefaultResponseBody> {
        val uniqueToken = VidalinkSession.uniqueToken
        val bearerToken = "Bearer ${uniqueToken?.access_token}"
        // A session id is required; when it is null, this line throws before any Single is
        // created.
        val sessionId = VidalinkSession.sessionId!!
        
        return apiHelper.deleteRefund(sessionId, bearerToken, id)
    }

}
