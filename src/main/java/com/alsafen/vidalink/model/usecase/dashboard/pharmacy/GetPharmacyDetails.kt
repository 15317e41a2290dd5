/*
 * Fetches one pharmacy's details by forwarding the caller's customer id, numeric id and
 * registration number to the API helper. It adds the session id and bearer token, which it reads
 * from the data helper at call time.
 */
package com.alsafen.vidalink.model.usecase.dashboard.pharmacy

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.dashboard.pharmacy.PharmacyResponse
import io.reactivex.Single

class GetPharmacyDetails(private val mApiHelper: ApiHelperContract,
                         private val mDataHelper: DataHelperContract
) : IGetPharmacyDetails {

    override fun execute(customerId: String,
                         id: Long,
                         registrationNumber: String): Single<PharmacyResponse> =
        mApiHelper.getPharmacyDetails(
            mDataHelper.sessionId,
            mDataHelper.bearerToken,
            customerId,
            id,
            registrationNumber)
}
