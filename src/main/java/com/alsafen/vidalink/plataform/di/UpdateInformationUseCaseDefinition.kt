/*
 * Wires UpdateInformationUseCase for Koin with the API helper from the scope and exposes it
 * through UpdateInformationUseCaseContract.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.usecase.success.UpdateInformationUseCase
import com.alsafen.vidalink.model.usecase.success.UpdateInformationUseCaseContract
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateInformationUseCaseDefinition: Function2<Scope, DefinitionParameters, UpdateInformationUseCaseContract> {
    /**
     * No other dependencies are requested, so only ApiHelperContract needs to be registered for
     * this definition to resolve.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateInformationUseCaseContract = UpdateInformationUseCase(
        scope.get<ApiHelperContract>()
    )
}
