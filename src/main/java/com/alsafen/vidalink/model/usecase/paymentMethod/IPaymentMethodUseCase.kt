/*
 * Declares how a chosen payment method code is saved, with the result delivered as a Single.
 */
package com.alsafen.vidalink.model.usecase.paymentMethod

import com.alsafen.vidalink.model.domain.DefaultResponseBody

import io.reactivex.Single

interface IPaymentMethodUseCase {
	fun savePaymentMethod(paymentMethod: Int): Single<DefaultResponseBody>
}
