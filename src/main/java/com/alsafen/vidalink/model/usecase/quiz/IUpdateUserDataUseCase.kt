/*
 * Declares the action that updates user data, answered as a Single.
 */
package com.alsafen.vidalink.model.usecase.quiz

import com.alsafen.vidalink.model.domain.DefaultResponseBody

import io.reactivex.Single

interface IUpdateUserDataUseCase {

	fun execute(): Single<DefaultResponseBody>
}
