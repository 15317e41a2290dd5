/*
 * Creates a ChatBotActivityPresenter when Koin invokes this object as a definition, resolving both
 * constructor arguments from the given scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.chatbot.activity.ChatBotActivityPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChatBotActivityPresenterDefinition : (Scope, DefinitionParameters) -> ChatBotActivityPresenter {
    /**
     * A fresh presenter is constructed on every invocation.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): ChatBotActivityPresenter =
        ChatBotActivityPresenter(
            factory.get(),
            factory.get()
        )
}
