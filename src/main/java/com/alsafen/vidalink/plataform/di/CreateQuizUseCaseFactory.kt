/*
 * Koin factory that turns a scope into a CreateQuizUseCase, exposed through ICreateQuizUseCase.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.usecase.quiz.CreateQuizUseCase
import com.alsafen.vidalink.model.usecase.quiz.ICreateQuizUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateQuizUseCaseFactory : (Scope, DefinitionParameters) -> ICreateQuizUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ICreateQuizUseCase {
        // The API helper and data helper are fetched by their contract types, so whichever
        // implementations the modules bind to those types are what the use case receives.
        return CreateQuizUseCase(
            apiHelper = scope.get<ApiHelperContract>(),
            mDataHelper = scope.get<DataHelperContract>(),
        )
    }
}
