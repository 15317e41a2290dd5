/*
 * Builds the token use case from the API helper and preferences factory resolved through Koin; it
 * takes no data helper.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.authentication.GetTokenUseCase
import com.alsafen.vidalink.model.usecase.authentication.IGetTokenUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTokenUseCaseDefinition: Function2<Scope, DefinitionParameters, IGetTokenUseCase> {
    /**
     * The get calls follow the constructor's parameter order, and both types must already be
     * registered in the scope or resolution fails.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetTokenUseCase = GetTokenUseCase(
        scope.get<ApiHelperContract>(),
        scope.get<IPreferencesFactory>()
    )
}
