/*
 * Builds the internal evaluation use case for dependency injection. Koin calls invoke, and invoke
 * resolves the preferences factory from the scope for the constructor.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCase
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InternalEvaluationUseCaseFactory : (Scope, DefinitionParameters) -> InternalEvaluationUseCaseContract {
    /**
     * The return type is the contract interface, while the instance created is the concrete
     * InternalEvaluationUseCase.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): InternalEvaluationUseCaseContract =
        InternalEvaluationUseCase(scope.get<IPreferencesFactory>())
}
