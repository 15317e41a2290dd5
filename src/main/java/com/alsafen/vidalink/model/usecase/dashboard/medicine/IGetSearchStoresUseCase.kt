/*
 * Contract for finding stores near given coordinates for a product EAN code.
 */
package com.alsafen.vidalink.model.usecase.dashboard.medicine

import com.alsafen.vidalink.model.domain.dashboard.medicine.GetSearchStoresResponse
import io.reactivex.Single

interface IGetSearchStoresUseCase {

    fun execute(
        ean: String,
        latitude: Double,
        longitude: Double,
        customerId: String,
        cardNumber: String
    ): Single<GetSearchStoresResponse>
}
