/*
 * Hands Koin the evaluation-sending use case, created with the API helper that the scope resolves.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.rating.ISendEvaluationUseCase
import com.alsafen.vidalink.model.usecase.rating.SendEvaluationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendEvaluationUseCaseDefinition : Function2<Scope, DefinitionParameters, ISendEvaluationUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ISendEvaluationUseCase {
        // Resolution happens on each invocation, by the type the apiHelper parameter declares;
        // passed parameters are ignored.
        return SendEvaluationUseCase(
            apiHelper = scope.get()
        )
    }
}
