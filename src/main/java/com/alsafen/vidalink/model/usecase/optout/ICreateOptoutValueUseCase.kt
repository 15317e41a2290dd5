/*
 * Contract for adding an opt-out value, with an optional token for the request.
 */
package com.alsafen.vidalink.model.usecase.optout

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import io.reactivex.Single

interface ICreateOptoutValueUseCase {
    fun addOptoutValue(valueId: String, optoutId: String, token: String?): Single<DefaultResponseBody>
}
