/*
 * Looks up pharmacies near a coordinate by passing the latitude, longitude, radius and search name
 * to the API helper. It also sends the session customer's id and the stored bearer token, and it
 * returns the helper's Single as it is.
 */
package com.alsafen.vidalink.model.usecase.dashboard.pharmacy

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.dashboard.pharmacy.PharmacyResponse
import io.reactivex.Single

class GetPharmacyByGeolocationUseCaseUseCase(private val apiHelper: ApiHelperContract,
                                             private val mDataHelper: DataHelperContract
) : IGetPharmacyByGeolocationUseCase {

    override fun execute(latitude: Double, longitude: Double, radius: Int, nameToSearchLocal: String): Single<PharmacyResponse> =
        apiHelper.getPharmacyByGeolocation(
            if(VidalinkSession.customer?.customerId?.id != null){
            // This branch runs only when customer, customerId and id all passed the null test. If
            // any of them is null, an empty string is sent instead.
            VidalinkSession.customer!!.customerId!!.id!!
            }else{
                ""
            },
            latitude,
            longitude,
            radius,
            mDataHelper.bearerToken,
            nameToSearchLocal)
}
