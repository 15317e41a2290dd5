/*
 * Declares the action that validates quiz answers, answered as a Single.
 */
package com.alsafen.vidalink.model.usecase.quiz

import com.alsafen.vidalink.model.domain.login.quiz.ValidateQuizResponse

import io.reactivex.Single

interface IValidateQuizUseCase {

    fun execute(): Single<ValidateQuizResponse>

}
