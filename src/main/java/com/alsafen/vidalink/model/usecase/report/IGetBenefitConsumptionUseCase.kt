/*
 * Contract for fetching benefit consumption data as a single asynchronous result.
 */
package com.alsafen.vidalink.model.usecase.report

import com.alsafen.vidalink.model.domain.report.BenefitConsumptionResponse

import io.reactivex.Single

interface IGetBenefitConsumptionUseCase {
    fun execute():Single<BenefitConsumptionResponse>
}
