/*
 * Contract for fetching a user by social id and checking whether a fetch is in progress.
 */
package com.alsafen.vidalink.model.usecase.login

import com.alsafen.vidalink.model.domain.login.GetUserResponse
import io.reactivex.Single

interface IGetUserUseCase {

    fun execute(socialId: String, networkAvailable: Boolean, screenOrMethod: String): Single<GetUserResponse>

    fun isRunning(): Boolean
}
