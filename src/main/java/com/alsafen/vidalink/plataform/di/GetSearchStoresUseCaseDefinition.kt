/*
 * Supplies Koin with the store search use case, built from one helper resolved in the calling
 * scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.dashboard.medicine.GetSearchStoresUseCase
import com.alsafen.vidalink.model.usecase.dashboard.medicine.IGetSearchStoresUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSearchStoresUseCaseDefinition: Function2<Scope, DefinitionParameters, IGetSearchStoresUseCase> {
    /**
     * Definition parameters are ignored, and a missing helper registration makes this creation
     * fail.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetSearchStoresUseCase = GetSearchStoresUseCase(
        apiHelper = scope.get()
    )
}
