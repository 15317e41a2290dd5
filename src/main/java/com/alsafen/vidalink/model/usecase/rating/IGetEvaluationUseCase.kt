/*
 * Contract for loading the current session's evaluation as one asynchronous result.
 */
package com.alsafen.vidalink.model.usecase.rating

import com.alsafen.vidalink.model.domain.rating.EvaluationResponseBody

import io.reactivex.Single

interface IGetEvaluationUseCase {
    fun execute(): Single<EvaluationResponseBody>
}
