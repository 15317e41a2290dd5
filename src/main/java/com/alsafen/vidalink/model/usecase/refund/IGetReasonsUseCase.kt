/*
 * Contract for fetching refund reasons as one asynchronous result.
 */
package com.alsafen.vidalink.model.usecase.refund

import com.alsafen.vidalink.model.domain.refund.ReasonResponse
import io.reactivex.Single

interface IGetReasonsUseCase {
    fun execute() : Single<ReasonResponse>
}
