/*
 * Supplies the report detail presenter to Koin, built from a single preferences dependency
 * resolved from the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.ui.dashboard.report2.detail.ReportDetailContract
import com.alsafen.vidalink.ui.dashboard.report2.detail.ReportDetailPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReportDetailPresenterFactory : Function2<Scope, DefinitionParameters, ReportDetailContract.Presenter> {
    /**
     * A new presenter per call; if no preferences definition exists, Koin throws here.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ReportDetailContract.Presenter =
        ReportDetailPresenter(
            mPreferencesFactory = scope.get<IPreferencesFactory>()
        )

}
