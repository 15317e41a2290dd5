/*
 * Contract for a product search with coordinates and caller-chosen paging values.
 */
package com.alsafen.vidalink.model.usecase.dashboard.medicine

import com.alsafen.vidalink.model.domain.dashboard.medicine.ProductResponse
import io.reactivex.Single

interface IGetProductPagesUseCase {

    fun execute(
        search: String,
        latitude: Double,
        longitude: Double,
        customerId: String,
        cardNumber: String,
        from: Int,
        limit: Int
    ): Single<ProductResponse>

}
