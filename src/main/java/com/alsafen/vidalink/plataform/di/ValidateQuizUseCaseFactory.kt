/*
 * Koin factory that builds a ValidateQuizUseCase from a scope and returns it as
 * IValidateQuizUseCase, taking the same two helpers as the quiz-creation factory.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.usecase.quiz.IValidateQuizUseCase
import com.alsafen.vidalink.model.usecase.quiz.ValidateQuizUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidateQuizUseCaseFactory : (Scope, DefinitionParameters) -> IValidateQuizUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IValidateQuizUseCase {
        // Both helpers are resolved by contract type from the given scope each time this runs, and
        // this object keeps no reference to them.
        return ValidateQuizUseCase(
            apiHelper = scope.get<ApiHelperContract>(),
            mDataHelper = scope.get<DataHelperContract>(),
        )
    }
}
