package com.alsafen.vidalink.model.usecase.authentication

import com.alsafen.vidalink.model.domain.authentication.AuthenticationResponseBody
import io.reactivex.Single

interface IGetAuthenticationUseCase {

    /**
     * The state of the logged session on the server; fails when there is no session.
     */
    fun execute(): Single<AuthenticationResponseBody>
}
