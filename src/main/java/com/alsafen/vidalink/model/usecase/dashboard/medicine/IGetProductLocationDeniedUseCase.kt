/*
 * Contract for a paged product search that takes no location.
 */
package com.alsafen.vidalink.model.usecase.dashboard.medicine

import com.alsafen.vidalink.model.domain.dashboard.medicine.ProductResponse
import io.reactivex.Single

interface IGetProductLocationDeniedUseCase {
	fun execute(
		search: String,
		customerId: String,
		cardNumber: String,
		from: Int,
		limit: Int
	): Single<ProductResponse>
}
