/*
 * Contract for fetching the economy data as a single asynchronous result.
 */
package com.alsafen.vidalink.model.usecase.report2

import com.alsafen.vidalink.model.domain.report2.EconomyResponseBody

import io.reactivex.Single

interface GetEconomyUseCaseContract {
    fun execute(): Single<EconomyResponseBody>
}
