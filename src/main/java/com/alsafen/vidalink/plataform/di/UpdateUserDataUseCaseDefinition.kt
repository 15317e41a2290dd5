/*
 * Builds the user-data update use case for Koin from the API helper, preferences factory and data
 * helper taken from the scope. It returns the result as IUpdateUserDataUseCase.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.quiz.IUpdateUserDataUseCase
import com.alsafen.vidalink.model.usecase.quiz.UpdateUserDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateUserDataUseCaseDefinition: Function2<Scope, DefinitionParameters, IUpdateUserDataUseCase> {
    /**
     * Here the preferences factory comes second and the data helper third, matching
     * UpdateUserDataUseCase's constructor rather than the order used by the other definitions.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IUpdateUserDataUseCase = UpdateUserDataUseCase(
        scope.get<ApiHelperContract>(),
        scope.get<IPreferencesFactory>(),
        scope.get<DataHelperContract>()
    )
}
