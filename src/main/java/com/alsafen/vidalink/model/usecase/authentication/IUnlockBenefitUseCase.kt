package com.alsafen.vidalink.model.usecase.authentication

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import io.reactivex.Single

interface IUnlockBenefitUseCase {

    /**
     * Unlocks the logged customer's card on this device; fails when no customer is logged.
     */
    fun execute(): Single<DefaultResponseBody>
}
