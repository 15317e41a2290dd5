/*
 * Declares the action that starts a quiz, answered as a Single.
 */
package com.alsafen.vidalink.model.usecase.quiz

import com.alsafen.vidalink.model.domain.login.CreateQuizResponse

import io.reactivex.Single

interface ICreateQuizUseCase {

	fun execute(): Single<CreateQuizResponse>
}
