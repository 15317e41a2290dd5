/*
 * Creates the chatbot data use case for Koin. Unlike the other factories here, it needs nothing
 * from the scope and calls a no-argument constructor.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.mktcampaign.getchatbotdata.GetChatBotDataUseCase
import com.alsafen.vidalink.model.usecase.mktcampaign.getchatbotdata.IGetChatBotDataUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetChatBotDataUseCaseFactory : (Scope, DefinitionParameters) -> IGetChatBotDataUseCase {
    override fun invoke(scope: Scope, params: DefinitionParameters): IGetChatBotDataUseCase = GetChatBotDataUseCase()
}
