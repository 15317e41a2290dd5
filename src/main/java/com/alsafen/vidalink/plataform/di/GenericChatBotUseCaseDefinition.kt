/*
 * Creates the generic chatbot use case when Koin is asked for its contract, and resolves its
 * single dependency from the requesting scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.genericchatbot.GenericChatBotUseCase
import com.alsafen.vidalink.model.usecase.genericchatbot.GenericChatBotUseCaseContract
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GenericChatBotUseCaseDefinition : Function2<Scope, DefinitionParameters, GenericChatBotUseCaseContract> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GenericChatBotUseCaseContract {
        // scope.get() infers the API helper type from the constructor parameter; if that type has
        // no binding, Koin throws when this runs.
        return GenericChatBotUseCase(
            apiHelper = scope.get()
        )
    }
}
