package com.alsafen.vidalink.model.usecase.authentication

import com.alsafen.vidalink.model.domain.authentication.TokenResponseBody
import io.reactivex.Completable
import io.reactivex.Single

interface IGetTokenUseCase {

    /**
     * Sends a validation code by SMS to the phone.
     */
    fun execute(phone: String, email: String?, socialId: String): Single<TokenResponseBody>

    /**
     * Sends a validation code by e-mail; email or phone may be null.
     */
    fun sendValidationToken(email: String?, phone: String?, socialId: String): Completable

    /**
     * Completes when the code typed is the one sent by sendValidationToken.
     */
    fun validateToken(email: String?, phone: String?, token: String, socialId: String): Completable
}
