/*
 * Declares the nearby-pharmacy search as a single call that returns a Single of PharmacyResponse,
 * so callers can depend on it through this interface.
 */
package com.alsafen.vidalink.model.usecase.dashboard.pharmacy

import com.alsafen.vidalink.model.domain.dashboard.pharmacy.PharmacyResponse
import io.reactivex.Single

interface IGetPharmacyByGeolocationUseCase {

    fun execute(latitude: Double, longitude: Double, radius: Int, nameToSearchLocal: String): Single<PharmacyResponse>

}
