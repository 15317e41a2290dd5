/*
 * Searches products when no location is available. It forwards the search text, customer, card and
 * paging values to the API helper, together with the session id and bearer token taken from the
 * data helper.
 */
package com.alsafen.vidalink.model.usecase.dashboard.medicine

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.dashboard.medicine.ProductResponse
import io.reactivex.Single

class GetProductLocationDeniedUseCase(
    private val apiHelper: ApiHelperContract,
    mDataHelper: DataHelperContract
) : IGetProductLocationDeniedUseCase {

    /**
     * Both values are read once when the use case is built. A session started or renewed later is
     * not seen by this instance.
     */
    val sessionId = mDataHelper.sessionId
    val accessToken = mDataHelper.bearerToken

    override fun execute(
        search: String,
        customerId: String,
        cardNumber: String,
        from: Int,
        limit: Int
    ): Single<ProductResponse> {
        // Without a session id the API is never called, and the Single fails with a plain
        // Exception.
        return if (sessionId == null)
            Single.error(Exception())
        else {
            apiHelper.getProductLocationDenied(
                sessionId = sessionId,
                accessToken = accessToken,
                customerId = customerId,
                cardNumber = cardNumber,
                search = search,
                from = from,
                limit = limit
            )
        }
    }
}
