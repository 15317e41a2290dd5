/*
 * Assembles a login User either from typed-in credentials or, for biometric login, from values
 * stored through the user use case and passed through the auth use case's decryptFromPreferences.
 * Only the biometric path reads stored data; the keepConnected flag is copied into keepLogged on
 * both paths.
 */
package com.alsafen.vidalink.model.usecase.buildUser

import com.alsafen.vidalink.model.domain.User
import com.alsafen.vidalink.model.usecase.login.ICreateAuthUseCase
import com.alsafen.vidalink.model.usecase.user.IUserUseCase

class BuildUserUseCase(
    private val createAuth: ICreateAuthUseCase,
    private val userUseCase: IUserUseCase
) : IBuildUserUseCase {

    override fun buildUser(
        socialId: String?,
        password: String?,
        isBiometric: Boolean,
        keepConnected: Boolean
    ): User {
        // On the biometric path the socialId and password arguments are ignored. The stored social
        // id has every "-" and "." removed before decryption, so "123.456.789-00" becomes
        // "12345678900". A missing stored value is passed on as an empty string.
        return if (isBiometric) {
            User(
                socialId = createAuth.decryptFromPreferences(
                    userUseCase.getSocialId()?.replace("-", "")?.replace(".", "") ?: ""
                ),
                password = createAuth.decryptFromPreferences(userUseCase.getPassword() ?: ""),
                keepLogged = keepConnected
            )
        } else {
            User(
                socialId = socialId,
                password = password,
                keepLogged = keepConnected
            )
        }
    }

}
