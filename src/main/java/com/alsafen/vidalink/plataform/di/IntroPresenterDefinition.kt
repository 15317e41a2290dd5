/*
 * Builds an IntroPresenter from seven scope lookups: the Firebase data helper, scheduler provider,
 * token gateway use case, opt-out value use case, device helper, preferences factory and log event
 * helper.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.devicehelper.DeviceHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.ITokenGatewayUseCase
import com.alsafen.vidalink.model.usecase.optout.ICreateOptoutValueUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.intro.IntroContract
import com.alsafen.vidalink.ui.intro.IntroPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IntroPresenterDefinition : Function2<Scope, DefinitionParameters, IntroContract.Presenter> {
    /**
     * Every dependency is fetched unqualified and without parameters at the moment Koin calls
     * this, in constructor order. A failing lookup throws, and no presenter is returned.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): IntroContract.Presenter =
        IntroPresenter(
            factory.get(FirebaseDataHelperContract::class, null, null),
            factory.get(SchedulerProvider::class, null, null),
            factory.get(ITokenGatewayUseCase::class, null, null),
            factory.get(ICreateOptoutValueUseCase::class, null, null),
            factory.get(DeviceHelperContract::class, null, null),
            factory.get(IPreferencesFactory::class, null, null),
            factory.get(LogEventHelperContract::class, null, null)
        )
}
