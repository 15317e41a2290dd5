/*
 * Builds a BuildUserUseCase from a Koin scope and returns it as IBuildUserUseCase, so callers
 * depend only on the interface.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.buildUser.BuildUserUseCase
import com.alsafen.vidalink.model.usecase.buildUser.IBuildUserUseCase
import com.alsafen.vidalink.model.usecase.login.ICreateAuthUseCase
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BuildUserUseCaseFactory : (Scope, DefinitionParameters) -> IBuildUserUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IBuildUserUseCase {
        // Its two collaborators, the auth-creation and user use cases, come from the same scope,
        // so both must be defined in Koin for this to succeed.
        return BuildUserUseCase(
            createAuth = scope.get<ICreateAuthUseCase>(),
            userUseCase = scope.get<IUserUseCase>(),
        )
    }
}
