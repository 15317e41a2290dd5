/*
 * Supplies Koin with the reports use case behind its contract type, wiring in two helpers from the
 * calling scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.report2.GetReportsUseCase
import com.alsafen.vidalink.model.usecase.report2.GetReportsUseCaseContract

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetReportsUseCaseDefinition: Function2<Scope, DefinitionParameters, GetReportsUseCaseContract> {
    /**
     * Callers depend on GetReportsUseCaseContract, so the concrete class can be swapped here
     * alone.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetReportsUseCaseContract = GetReportsUseCase(
        mApiHelper = scope.get(),
        mDataHelper = scope.get()
    )
}
