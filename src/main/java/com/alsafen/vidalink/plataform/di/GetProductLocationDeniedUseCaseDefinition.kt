/*
 * Supplies Koin with GetProductLocationDeniedUseCase behind its interface, passing it two helpers
 * resolved from the calling scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.dashboard.medicine.GetProductLocationDeniedUseCase
import com.alsafen.vidalink.model.usecase.dashboard.medicine.IGetProductLocationDeniedUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetProductLocationDeniedUseCaseDefinition: Function2<Scope, DefinitionParameters, IGetProductLocationDeniedUseCase> {
    /**
     * Each helper is resolved by its constructor parameter type, and definition parameters
     * supplied by callers are not used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetProductLocationDeniedUseCase = GetProductLocationDeniedUseCase(
        apiHelper = scope.get(),
        mDataHelper = scope.get()
    )
}
