/*
 * Declares the pharmacy-details lookup, keyed by customer id, numeric id and registration number,
 * as a single call that returns a Single.
 */
package com.alsafen.vidalink.model.usecase.dashboard.pharmacy

import com.alsafen.vidalink.model.domain.dashboard.pharmacy.PharmacyResponse
import io.reactivex.Single

interface IGetPharmacyDetails {

    fun execute(customerId: String, id: Long, registrationNumber: String): Single<PharmacyResponse>

}
