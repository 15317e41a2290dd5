/*
 * Builds the chatbot presenter for Koin from eight dependencies resolved by type from the calling
 * scope. Because the object matches Koin's definition signature (a Scope plus
 * DefinitionParameters, returning the presenter contract), a module can register it directly. The
 * concrete ChatBotPresenter returned by invoke satisfies the declared ChatBotContract.Presenter
 * result type.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.chatbot.ChatbotUseCaseContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.vipArea.VipAreaFactoryContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.chatbot.fragment.ChatBotContract
import com.alsafen.vidalink.ui.dashboard.chatbot.fragment.ChatBotPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChatBotPresenterDefinition : Function2<Scope, DefinitionParameters, ChatBotContract.Presenter> {
    /**
     * Arguments are positional and evaluated left to right, so lookups run in the order of the
     * presenter's constructor parameters, and any change to that constructor must be mirrored
     * here.
     */
    override fun invoke(scope: Scope, def: DefinitionParameters) =
        ChatBotPresenter(
            scope.get<ChatbotUseCaseContract>(),
            scope.get<SchedulerProvider>(),
            scope.get<IPreferencesFactory>(),
            scope.get<VipAreaFactoryContract>(),
            scope.get<FirebaseDataHelperContract>(),
            scope.get<InternalEvaluationUseCaseContract>(),
            scope.get<LogErrorHelperContract>(),
            scope.get<LogFactoryContract>()
        )
}
