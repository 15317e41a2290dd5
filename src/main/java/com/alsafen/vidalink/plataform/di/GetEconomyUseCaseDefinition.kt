package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.report2.GetEconomyUseCase
import com.alsafen.vidalink.model.usecase.report2.GetEconomyUseCaseContract

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * mApiHelper and mDataHelper are looked up on every invoke, so each follows its own registered
 * lifetime.
 */
internal object GetEconomyUseCaseDefinition: Function2<Scope, DefinitionParameters, GetEconomyUseCaseContract> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetEconomyUseCaseContract = GetEconomyUseCase(
        mApiHelper = scope.get(),
        mDataHelper = scope.get()
    )
}
