/*
 * Wires GetUserMonthlyUseCase for Koin with its single dependency, the API helper, and exposes it
 * as IGetUserMonthlyUseCase.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.usecase.report.GetUserMonthlyUseCase
import com.alsafen.vidalink.model.usecase.report.IGetUserMonthlyUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUserMonthlyUseCaseDefinition : Function2<Scope, DefinitionParameters, IGetUserMonthlyUseCase> {
    /**
     * As a Kotlin object, the definition holds no state, and each invoke returns a fresh use case.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetUserMonthlyUseCase = GetUserMonthlyUseCase(
        scope.get<ApiHelperContract>()
    )
}
