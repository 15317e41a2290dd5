/*
 * Fetches the customer's economy data through the API helper using session, token, customer id and
 * card number from the data helper, failing with a plain Exception when a required value is
 * absent.
 */
package com.alsafen.vidalink.model.usecase.report2

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.report2.EconomyResponseBody

import io.reactivex.Single

class GetEconomyUseCase(
    private val mApiHelper: ApiHelperContract,
    private val mDataHelper: DataHelperContract
) : GetEconomyUseCaseContract {
    
    override fun execute(): Single<EconomyResponseBody> {
        // Checks run in order: session id first, then customer id, then card number; any missing
        // value yields Single.error without a network call.
        return when {
            (mDataHelper.sessionId) == null -> Single.error(Exception())
            mDataHelper.getCustomer()?.customerId?.id != null -> {
                when {
                    mDataHelper.getCustomer()?.cardNumber != null -> {
                        mApiHelper.getEconomy(mDataHelper.bearerToken, mDataHelper.sessionId,
                            mDataHelper.getCustomer()?.customerId?.id!!, mDataHelper.getCustomer()?.cardNumber)
                    }
                    else -> Single.error(Exception())
                }
            }
            else -> Single.error(Exception())
        }
    }
}
