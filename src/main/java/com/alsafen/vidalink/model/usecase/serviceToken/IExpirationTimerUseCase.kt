package com.alsafen.vidalink.model.usecase.serviceToken

import com.alsafen.vidalink.model.domain.serviceToken.GetExpirationTimerResponseBody

import io.reactivex.Single

/**
 * Exposes a single call that yields the server's expiration timer.
 */
interface IExpirationTimerUseCase {

    fun execute(): Single<GetExpirationTimerResponseBody>
}
