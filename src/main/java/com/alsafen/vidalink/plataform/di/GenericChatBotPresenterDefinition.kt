/*
 * Builds a GenericChatBotPresenter by resolving six dependencies from the Koin scope: the chat bot
 * use case, a scheduler provider, the Firebase and general data helpers, a log factory and the
 * preferences factory.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.genericchatbot.GenericChatBotUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.genericchatbot.GenericChatBotContract
import com.alsafen.vidalink.ui.dashboard.genericchatbot.GenericChatBotPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GenericChatBotPresenterDefinition : Function2<Scope, DefinitionParameters, GenericChatBotContract.Presenter> {
    /**
     * All six lookups use no qualifier and no parameters, so each type needs an unqualified
     * definition in the scope. The list is positional and must match the constructor order, and
     * any missing type makes Koin throw.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): GenericChatBotContract.Presenter =
        GenericChatBotPresenter(
            factory.get(GenericChatBotUseCaseContract::class, null, null),
            factory.get(SchedulerProvider::class, null, null),
            factory.get(FirebaseDataHelperContract::class, null, null),
            factory.get(DataHelperContract::class, null, null),
            factory.get(LogFactoryContract::class, null, null),
            factory.get(IPreferencesFactory::class, null, null)
        )

}
