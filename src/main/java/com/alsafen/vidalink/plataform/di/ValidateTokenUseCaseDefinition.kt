/*
 * Builds the token validation use case for Koin from an API helper and a preferences factory, both
 * resolved from the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.authentication.IValidateTokenUseCase
import com.alsafen.vidalink.model.usecase.authentication.ValidateTokenUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidateTokenUseCaseDefinition : Function2<Scope, DefinitionParameters, IValidateTokenUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IValidateTokenUseCase {
        // Both collaborators are looked up by their declared parameter types on every invocation,
        // and a missing binding for either stops construction.
        return ValidateTokenUseCase(
            apiHelper = scope.get(),
            preferencesFactory = scope.get()
        )
    }
}
