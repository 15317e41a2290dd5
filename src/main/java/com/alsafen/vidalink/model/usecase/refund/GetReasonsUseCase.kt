/*
 * Fetches the refund reasons (motives) for the logged-in customer, taking the session id, bearer
 * token and customer id from the injected DataHelperContract rather than from VidalinkSession.
 */
package com.alsafen.vidalink.model.usecase.refund

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.refund.ReasonResponse
import io.reactivex.Single

class GetReasonsUseCase(
    private val apiHelper: ApiHelperContract,
    private val mDataHelper: DataHelperContract
): IGetReasonsUseCase{
    
    override fun execute(): Single<ReasonResponse> {
        
        val bearerToken = mDataHelper.bearerToken
        val sessionId = mDataHelper.sessionId
        val id = mDataHelper.getCustomer()?.customerId?.id
        // Without a session id or customer id, no request is made and the caller gets an error
        // Single carrying a plain Exception.
        return if(sessionId == null || id == null){
            Single.error(Exception())
        }else{
            apiHelper.getMotive(sessionId, bearerToken, id)
        }
    }
}
