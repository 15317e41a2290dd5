/*
 * Contract for building a login User from credentials or biometric data.
 */
package com.alsafen.vidalink.model.usecase.buildUser

import com.alsafen.vidalink.model.domain.User

interface IBuildUserUseCase {
    fun buildUser(socialId: String?, password: String?, isBiometric: Boolean, keepConnected: Boolean): User
}
