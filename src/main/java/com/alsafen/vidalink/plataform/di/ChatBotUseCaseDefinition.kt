/*
 * Builds the chatbot use case for Koin by resolving the API helper, data helper and preferences
 * factory from the scope. It passes them to ChatBotUseCase and exposes the result only as its
 * contract.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.chatbot.ChatBotUseCase
import com.alsafen.vidalink.model.usecase.chatbot.ChatbotUseCaseContract
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChatBotUseCaseDefinition : Function2<Scope, DefinitionParameters, ChatbotUseCaseContract> {
    /**
     * The parameters are ignored, and each call constructs a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChatbotUseCaseContract = ChatBotUseCase(
        scope.get<ApiHelperContract>(),
        scope.get<DataHelperContract>(),
        scope.get<IPreferencesFactory>()
    )
}
