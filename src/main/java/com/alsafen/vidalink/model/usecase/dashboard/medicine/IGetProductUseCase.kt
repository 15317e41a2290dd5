/*
 * Contract for a product search with coordinates that returns one page.
 */
package com.alsafen.vidalink.model.usecase.dashboard.medicine

import com.alsafen.vidalink.model.domain.dashboard.medicine.ProductResponse
import io.reactivex.Single

interface IGetProductUseCase {

    fun execute(
        search: String,
        latitude: Double,
        longitude: Double,
        customerId: String,
        cardNumber: String
    ): Single<ProductResponse>

}
