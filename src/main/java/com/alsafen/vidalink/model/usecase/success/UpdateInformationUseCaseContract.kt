/*
 * Contract for sending a registration step; the phone defaults to empty for steps that do not need
 * it.
 */
package com.alsafen.vidalink.model.usecase.success

import com.alsafen.vidalink.model.domain.DefaultResponseBody

import io.reactivex.Single

interface UpdateInformationUseCaseContract {
    fun execute(step: String, phone: String = ""): Single<DefaultResponseBody>
}
