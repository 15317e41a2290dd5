/*
 * Provides the Koin definition for the VIP area holder presenter, passing it preferences and the
 * error and event logging helpers from the scope. Unlike most sibling definitions, it takes no
 * scheduler provider.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.ui.dashboard.home.newHome.vipareaholder.VipAreaHolderContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.vipareaholder.VipAreaHolderPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VipAreaHolderPresenterDefinition: ((Scope, DefinitionParameters) -> VipAreaHolderContract.Presenter){
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VipAreaHolderContract.Presenter {
        // The error and event helpers are separate types resolved by separate lookups, so each one
        // needs its own registration.
        return VipAreaHolderPresenter (
            scope.get<IPreferencesFactory>(),
            scope.get<LogErrorHelperContract>(),
            scope.get<LogEventHelperContract>()
        )
    }
}
