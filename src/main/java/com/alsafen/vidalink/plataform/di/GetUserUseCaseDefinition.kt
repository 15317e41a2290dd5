/*
 * Assembles the user-fetching use case for Koin from four helpers: API, data, cryptography and
 * date.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.login.GetUserUseCase
import com.alsafen.vidalink.model.usecase.login.IGetUserUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUserUseCaseDefinition : Function2<Scope, DefinitionParameters, IGetUserUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IGetUserUseCase {
        // Each argument is resolved separately by the constructor parameter's type, so all four
        // need bindings reachable from this scope, and the definition parameters are unused.
        return GetUserUseCase(
            mApiHelper = scope.get(),
            dataHelper = scope.get(),
            cryptographyHelper = scope.get(),
            mDateHelper = scope.get()
        )
    }
}
