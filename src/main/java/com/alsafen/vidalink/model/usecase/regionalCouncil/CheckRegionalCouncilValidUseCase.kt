/*
 * Checks whether a regional council registration is valid by passing the number, state and type
 * straight to the API helper and returning its Single unchanged.
 */
package com.alsafen.vidalink.model.usecase.regionalCouncil

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.regionalCouncil.CheckRegionalCouncilResponseBody

import io.reactivex.Single

class CheckRegionalCouncilValidUseCase(private val apiHelper: ApiHelperContract) :
    ICheckRegionalCouncilValidUseCase {
    override fun execute(
        regionalCouncilNumber: String?,
        state: String?,
        type: Int?
    ): Single<CheckRegionalCouncilResponseBody> {
        // Null arguments are passed through as given, and no checks happen here.
        return apiHelper.checkRegionalCouncilValid(regionalCouncilNumber, state, type)
    }
}
