/*
 * Wires the opt-out value use case for dependency injection. Each time the definition runs, it
 * resolves the API helper and the data helper from the Koin scope and hands them over.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.usecase.optout.CreateOptoutValueUseCase
import com.alsafen.vidalink.model.usecase.optout.ICreateOptoutValueUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateOptoutValueUseCaseFactory : (Scope, DefinitionParameters) -> ICreateOptoutValueUseCase {
    /**
     * The API helper goes first and the data helper second, matching the constructor positions.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ICreateOptoutValueUseCase
        = CreateOptoutValueUseCase(scope.get<ApiHelperContract>(), scope.get<DataHelperContract>())
}
