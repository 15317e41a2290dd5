/*
 * Supplies a Koin definition for the home quick links presenter. It wires the presenter with a
 * scheduler provider, a log factory, the quick links use case, the event logging helper and
 * preferences, all taken from the scope. Each call to invoke resolves the five dependencies again
 * and builds a new presenter, and how often invoke runs is set where the object is registered.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.home.IGetQuickLinksUseCase
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.home.newHome.quickLinks.HomeQuickLinksContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.quickLinks.HomeQuickLinksPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeQuickLinksPresenterDefinition: ((Scope, DefinitionParameters) -> HomeQuickLinksContract.Presenter){
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeQuickLinksContract.Presenter {
        // The arguments are positional, so they must follow the order of the presenter
        // constructor's parameters.
        return HomeQuickLinksPresenter(
                scope.get<SchedulerProvider>(),
                scope.get<LogFactoryContract>(),
                scope.get<IGetQuickLinksUseCase>(),
                scope.get<LogEventHelperContract>(),
                scope.get<IPreferencesFactory>()
        )
    }
}
