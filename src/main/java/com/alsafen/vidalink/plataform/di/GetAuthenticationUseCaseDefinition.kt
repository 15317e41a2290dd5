/*
 * Creates the authentication use case for Koin from the API and data helpers held in the scope. It
 * returns the result typed as IGetAuthenticationUseCase, so callers depend only on the interface.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.usecase.authentication.GetAuthenticationUseCase
import com.alsafen.vidalink.model.usecase.authentication.IGetAuthenticationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetAuthenticationUseCaseDefinition: Function2<Scope, DefinitionParameters, IGetAuthenticationUseCase> {
    /**
     * DefinitionParameters go unused, so values passed at injection time have no effect here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGetAuthenticationUseCase = GetAuthenticationUseCase(
        scope.get<ApiHelperContract>(),
        scope.get<DataHelperContract>()
    )
}
