/*
 * Contract for deleting a refund by its id.
 */
package com.alsafen.vidalink.model.usecase.refund

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import io.reactivex.Single

interface IDeleteRefundUseCase {
    fun execute(id: Long) : Single<DefaultResponseBody>
}
