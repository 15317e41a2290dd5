/*
 * Loads the current customer's refunds, taking the session id, bearer token, customer id and card
 * number from the injected DataHelperContract.
 */
package com.alsafen.vidalink.model.usecase.refund

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.refund.GetRefundResponse
import io.reactivex.Single

class GetRefundUseCase(
    private val apiHelper: ApiHelperContract,
    private val sessionHelper: DataHelperContract
): IGetRefundUseCase {
    
    override fun execute(): Single<GetRefundResponse> {
        // All three values must be present, or an error Single is returned. getCustomer() is
        // called again on each read, so the !! below depend on it giving the same customer every
        // time.
        return if (sessionHelper.sessionId != null &&
            sessionHelper.getCustomer()?.customerId?.id != null &&
            sessionHelper.getCustomer()?.cardNumber != null
        )
            apiHelper.getRefund(
                sessionHelper.sessionId!!,
                sessionHelper.bearerToken,
                sessionHelper.getCustomer()?.customerId?.id!!,
                sessionHelper.getCustomer()?.cardNumber!!)
        else
            Single.error(Exception())
    }
    
}
