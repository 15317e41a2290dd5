/*
 * Supplies Koin with the user limits use case, giving it serviceRx from the calling scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.report.GetUserLimitsUseCase
import com.alsafen.vidalink.model.usecase.report.IGetUserLimitsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUserLimitsUseCaseDefinition: Function2<Scope, DefinitionParameters, IGetUserLimitsUseCase> {
    /**
     * Unlike the other definitions here, this one takes serviceRx instead of apiHelper.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetUserLimitsUseCase = GetUserLimitsUseCase(
        serviceRx = scope.get()
    )
}
