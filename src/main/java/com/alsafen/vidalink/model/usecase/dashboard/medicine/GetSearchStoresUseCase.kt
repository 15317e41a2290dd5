/*
 * Looks up stores for a product EAN near the given coordinates. It uses the session id and bearer
 * token held in VidalinkSession.
 */
package com.alsafen.vidalink.model.usecase.dashboard.medicine

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.dashboard.medicine.GetSearchStoresResponse
import io.reactivex.Single

class GetSearchStoresUseCase(private val apiHelper: ApiHelperContract) : IGetSearchStoresUseCase {

    /**
     * These three values are captured when the use case is created, and the header text is built
     * then as "Bearer " plus the access token. Session changes after construction are not
     * reflected.
     */
    private val tokenGatewayResponse = VidalinkSession.uniqueToken
    val sessionId = VidalinkSession.sessionId
    val accessToken = "Bearer ${tokenGatewayResponse?.access_token}"

    override fun execute(ean: String, latitude: Double, longitude: Double, customerId: String, cardNumber: String): Single<GetSearchStoresResponse> {
       // If no session id was captured, the result is a failed Single with a plain Exception, and
       // no request is made.
       return sessionId?.let {
           apiHelper.getSearchStores(
                ean =  ean,
                sessionId =  it,
                accessToken =  accessToken,
                customerId =  customerId,
                cardNumber =  cardNumber,
                latitude =  latitude,
                longitude =  longitude
            )
        } ?: Single.error(Exception())
    }
}
