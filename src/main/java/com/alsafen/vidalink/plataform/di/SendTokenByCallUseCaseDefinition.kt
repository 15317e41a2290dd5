package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.call.ISendTokenByCallUseCase
import com.alsafen.vidalink.model.usecase.call.SendTokenByCallUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * mPreferencesFactory is resolved alongside apiHelper; both must be registered before this use case
 * can be created.
 */
internal object SendTokenByCallUseCaseDefinition: Function2<Scope, DefinitionParameters, ISendTokenByCallUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ISendTokenByCallUseCase = SendTokenByCallUseCase(
        apiHelper = scope.get(),
        mPreferencesFactory = scope.get()
    )
}
