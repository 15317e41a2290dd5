/*
 * Supplies Koin with the family limits use case, wiring in one helper resolved from the calling
 * scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.report.GetFamilyLimitsUseCase
import com.alsafen.vidalink.model.usecase.report.IGetFamilyLimitsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetFamilyLimitsUseCaseDefinition: Function2<Scope, DefinitionParameters, IGetFamilyLimitsUseCase> {
    /**
     * The passed parameters are ignored, so every creation is configured the same way.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetFamilyLimitsUseCase = GetFamilyLimitsUseCase(
        apiHelper = scope.get()
    )
}
