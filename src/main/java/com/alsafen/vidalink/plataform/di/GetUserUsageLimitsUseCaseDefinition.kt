/*
 * Provides the per-user usage limits use case to Koin, building it from one API helper resolved
 * out of the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.report.GetUserUsageLimitsUseCase
import com.alsafen.vidalink.model.usecase.report.IGetUserUsageLimitsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUserUsageLimitsUseCaseDefinition : Function2<Scope, DefinitionParameters, IGetUserUsageLimitsUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IGetUserUsageLimitsUseCase {
        // The helper is resolved at call time by its parameter type, and an unbound type makes
        // Koin throw here.
        return GetUserUsageLimitsUseCase(
            apiHelper = scope.get()
        )
    }
}
