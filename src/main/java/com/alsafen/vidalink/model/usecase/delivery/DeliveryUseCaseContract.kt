/*
 * Declares the delivery data load as a single call with no arguments that returns a Single.
 */
package com.alsafen.vidalink.model.usecase.delivery

import com.alsafen.vidalink.model.domain.delivery.DeliveryResponseBody
import io.reactivex.Single

interface DeliveryUseCaseContract {

    fun load(): Single<DeliveryResponseBody>
}
