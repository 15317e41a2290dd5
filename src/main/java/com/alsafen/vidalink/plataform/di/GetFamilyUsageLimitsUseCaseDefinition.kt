/*
 * Turns a Koin request for the family usage limits contract into a use case wired to the scope's
 * API helper.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.report.GetFamilyUsageLimitsUseCase
import com.alsafen.vidalink.model.usecase.report.IGetFamilyUsageLimitsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetFamilyUsageLimitsUseCaseDefinition : Function2<Scope, DefinitionParameters, IGetFamilyUsageLimitsUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IGetFamilyUsageLimitsUseCase {
        // A fresh instance is constructed on every invocation; how often Koin invokes this depends
        // on how the module registers it.
        return GetFamilyUsageLimitsUseCase(
            apiHelper = scope.get()
        )
    }
}
