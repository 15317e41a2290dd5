package com.alsafen.vidalink.model.usecase.authentication

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import io.reactivex.Single

interface IValidateTokenUseCase {

    /**
     * Checks the code the user typed against the one sent by SMS to the phone.
     */
    fun execute(phone: String, token: String, socialId: String): Single<DefaultResponseBody>
}
