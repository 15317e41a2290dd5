package com.alsafen.vidalink.model.usecase.authentication

import com.alsafen.vidalink.model.domain.authentication.AuthenticationResponseBody
import io.reactivex.Single

interface IAuthenticationUseCase {

    /**
     * The state of the given session on the server.
     */
    fun execute(sessionId: String, bearerToken: String): Single<AuthenticationResponseBody>
}
