/*
 * Contract for fetching the current customer's refunds as a Single.
 */
package com.alsafen.vidalink.model.usecase.refund

import com.alsafen.vidalink.model.domain.refund.GetRefundResponse
import io.reactivex.Single

interface IGetRefundUseCase {
    fun execute() : Single<GetRefundResponse>
}
