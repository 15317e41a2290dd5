/*
 * Contract for the regional council validity check, so callers can depend on it without depending
 * on the API-backed class.
 */
package com.alsafen.vidalink.model.usecase.regionalCouncil

import com.alsafen.vidalink.model.domain.regionalCouncil.CheckRegionalCouncilResponseBody

import io.reactivex.Single

interface ICheckRegionalCouncilValidUseCase {
    fun execute(
        regionalCouncilNumber: String?,
        state: String?,
        type: Int?
    ): Single<CheckRegionalCouncilResponseBody>
}
