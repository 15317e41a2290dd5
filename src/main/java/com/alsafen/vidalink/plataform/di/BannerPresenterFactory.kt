/*
 * Builds a BannerPresenter for Koin from two scope bindings, the event-logging helper and the
 * error-logging helper; the object's Function2 shape lets it stand where a Koin definition lambda
 * is expected.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.banner.page.BannerContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.banner.page.BannerPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BannerPresenterFactory : Function2<Scope, DefinitionParameters, BannerContract.Presenter> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): BannerContract.Presenter {
        // Both lookups pass no qualifier and no parameters, so each takes the default binding and
        // throws if none is registered.
        return BannerPresenter(
            logEventHelper = scope.get(LogEventHelperContract::class, null, null),
            mLogError = scope.get(LogErrorHelperContract::class, null, null)
        )
    }
}
