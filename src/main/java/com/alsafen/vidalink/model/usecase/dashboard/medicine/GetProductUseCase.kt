/*
 * Fetches the first page of a product search. It has the same session check and location handling
 * as the paged search, but always sends from = 1 and limit = 10. Session id and token are read
 * from the data helper on each call.
 */
package com.alsafen.vidalink.model.usecase.dashboard.medicine

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.dashboard.medicine.ProductResponse
import io.reactivex.Single

class GetProductUseCase(
    private val apiHelper: ApiHelperContract,
    private val mDataHelper: DataHelperContract
) : IGetProductUseCase {

    override fun execute(
        search: String,
        latitude: Double,
        longitude: Double,
        customerId: String,
        cardNumber: String
    ): Single<ProductResponse> {

        val sessionId = mDataHelper.sessionId
        val accessToken = mDataHelper.bearerToken

        // A missing session id gives a failed Single with a plain Exception, without calling the
        // API.
        return if (sessionId == null)
            Single.error(Exception())
        else {
            // A coordinate equal to -1.0 means no location, so the request without latitude and
            // longitude is sent. Otherwise both are included.
            if (latitude == -1.0 || longitude == -1.0) {
                apiHelper.getProduct(
                    sessionId = sessionId,
                    accessToken = accessToken,
                    customerId = customerId,
                    cardNumber = cardNumber,
                    search = search,
                    from = 1,
                    limit = 10
                )
            } else
                apiHelper.getProduct(
                    sessionId = sessionId,
                    accessToken = accessToken,
                    customerId = customerId,
                    cardNumber = cardNumber,
                    latitude = latitude,
                    longitude = longitude,
                    search = search,
                    from = 1,
                    limit = 10
                )
        }
    }

}
