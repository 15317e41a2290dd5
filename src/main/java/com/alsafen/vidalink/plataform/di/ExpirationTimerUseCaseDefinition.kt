/*
 * Supplies Koin with the expiration timer use case, built from two helpers looked up in the
 * calling scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.serviceToken.ExpirationTimerUseCase
import com.alsafen.vidalink.model.usecase.serviceToken.IExpirationTimerUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExpirationTimerUseCaseDefinition: Function2<Scope, DefinitionParameters, IExpirationTimerUseCase> {
    /**
     * Both lookups resolve by constructor parameter type, and a missing registration makes this
     * creation fail.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IExpirationTimerUseCase = ExpirationTimerUseCase(
        mApiHelper = scope.get(),
        mDataHelper = scope.get()
    )
}
