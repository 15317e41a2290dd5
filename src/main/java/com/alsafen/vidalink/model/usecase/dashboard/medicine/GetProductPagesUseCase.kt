/*
 * Runs a paged product search, with the caller choosing from and limit. The session id and bearer
 * token are read from the data helper on every call. When location is unknown, the request is sent
 * without coordinates.
 */
package com.alsafen.vidalink.model.usecase.dashboard.medicine

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.dashboard.medicine.ProductResponse
import io.reactivex.Single

class GetProductPagesUseCase(
    private val apiHelper: ApiHelperContract,
    private val mDataHelper: DataHelperContract
) : IGetProductPagesUseCase {

    override fun execute(
        search: String,
        latitude: Double,
        longitude: Double,
        customerId: String,
        cardNumber: String,
        from: Int,
        limit: Int
    ): Single<ProductResponse> {

        val sessionId = mDataHelper.sessionId
        val accessToken = mDataHelper.bearerToken

        // A null session id short-circuits to a failed Single with a plain Exception, and no
        // request is made.
        return if (sessionId == null)
            Single.error(Exception())
        else {
            // -1.0 in either coordinate marks the location as unknown. For example, latitude -1.0
            // with longitude -46.6 takes this branch and sends no coordinates. Only when both
            // differ from -1.0 is the overload that carries latitude and longitude used.
            if (latitude == -1.0 || longitude == -1.0) {
                apiHelper.getProduct(
                    sessionId = sessionId,
                    accessToken = accessToken,
                    customerId = customerId,
                    cardNumber = cardNumber,
                    search = search,
                    from = from,
                    limit = limit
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
                    from = from,
                    limit = limit
                )
        }
    }
}
