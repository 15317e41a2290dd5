/*
 * Supplies a Koin definition that builds the home pillars presenter, passing it the event logging
 * helper taken from the resolving scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.pillars.HomePillarsContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.pillars.HomePillarsPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomePillarsPresenterDefinition: ((Scope, DefinitionParameters) -> HomePillarsContract.Presenter) {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomePillarsContract.Presenter {
        // The helper is looked up on each invoke, so it must already be registered in the
        // container, or Koin fails this lookup with an exception.
        return HomePillarsPresenter(
                scope.get<LogEventHelperContract>()
        )
    }
}
