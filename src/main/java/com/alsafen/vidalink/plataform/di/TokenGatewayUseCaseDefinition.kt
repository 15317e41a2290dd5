/*
 * Supplies Koin with a token gateway use case whose only dependency is the API helper resolved
 * from the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.usecase.ITokenGatewayUseCase
import com.alsafen.vidalink.model.usecase.TokenGatewayUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TokenGatewayUseCaseDefinition: Function2<Scope, DefinitionParameters, ITokenGatewayUseCase> {
    /**
     * Ignores DefinitionParameters and constructs a new TokenGatewayUseCase on each call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ITokenGatewayUseCase = TokenGatewayUseCase(
        scope.get<ApiHelperContract>()
    )
}
