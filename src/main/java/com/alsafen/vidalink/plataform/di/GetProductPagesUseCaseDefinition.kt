/*
 * Supplies Koin with the product pages use case, built from two helpers resolved in the calling
 * scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.dashboard.medicine.GetProductPagesUseCase
import com.alsafen.vidalink.model.usecase.dashboard.medicine.IGetProductPagesUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetProductPagesUseCaseDefinition: Function2<Scope, DefinitionParameters, IGetProductPagesUseCase> {
    /**
     * The lookups run on each invoke, so the instance gets whatever the scope provides at creation
     * time.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetProductPagesUseCase = GetProductPagesUseCase(
        apiHelper = scope.get(),
        mDataHelper = scope.get()
    )
}
