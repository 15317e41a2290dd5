/*
 * Builds the authentication use case for Koin. When invoked with the requesting scope, it resolves
 * the API helper contract and wraps it in a new AuthenticationUseCase.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.usecase.authentication.AuthenticationUseCase
import com.alsafen.vidalink.model.usecase.authentication.IAuthenticationUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthenticationUseCaseFactory : (Scope, DefinitionParameters) -> IAuthenticationUseCase {
    /**
     * scope.get throws if no ApiHelperContract definition is reachable from this scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): IAuthenticationUseCase = AuthenticationUseCase(scope.get<ApiHelperContract>())
}
