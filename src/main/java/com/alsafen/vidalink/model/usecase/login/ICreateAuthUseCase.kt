/*
 * Contract for the login use case: execute sends encrypted credentials, and decryptFromPreferences
 * reverses stored values.
 */
package com.alsafen.vidalink.model.usecase.login

import com.alsafen.vidalink.model.domain.login.AuthRequest
import com.alsafen.vidalink.model.domain.login.AuthorizationResponse
import io.reactivex.Single

interface ICreateAuthUseCase {

    /**
     * isFromBiometric has no default, so callers must always pass it.
     */
    fun execute(
        authRequest: AuthRequest,
        networkAvailable: Boolean = true,
        screenOrMethod: String = "",
        isFromBiometric: Boolean?,
        additionalValidator: String? = null
    ): Single<AuthorizationResponse>

    fun decryptFromPreferences(stringToDecrypt: String): String
}
