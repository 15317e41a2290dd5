/*
 * Unlocks the logged customer's card by sending the unlock action together with the session id,
 * bearer token, card number and customerId id. All of these are read from the data helper when
 * execute is called.
 */
package com.alsafen.vidalink.model.usecase.authentication

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.authentication.BodyUnlock
import io.reactivex.Single

class UnlockBenefitUseCase(
    private val mApiHelper: ApiHelperContract,
    private val mDataHelper: DataHelperContract
) : IUnlockBenefitUseCase {

    override fun execute(): Single<DefaultResponseBody> {
        val sessionId = mDataHelper.sessionId
        val customer = mDataHelper.getCustomer()
        val cardNumber = customer?.cardNumber
        val customerId = customer?.customerId?.id
        // All three values must be present. If the session id, card number or customer id is null,
        // the Single fails immediately with a plain Exception and the API is not called.
        if (sessionId == null || cardNumber == null || customerId == null) return Single.error(Exception())

        return mApiHelper.unlockBenefit(sessionId, mDataHelper.bearerToken, cardNumber, BodyUnlock(UNLOCK_ACTION), customerId)
    }

    companion object {
        private const val UNLOCK_ACTION = "unlock"
    }
}
