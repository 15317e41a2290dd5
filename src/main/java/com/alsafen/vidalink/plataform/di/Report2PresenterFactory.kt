/*
 * Creates the Report2 presenter for Koin by resolving five dependencies, including two from the
 * report2 use-case package, out of the given scope and passing them to the constructor by name.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.report2.GetEconomyUseCaseContract
import com.alsafen.vidalink.model.usecase.report2.GetReportsUseCaseContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.report2.Report2Contract
import com.alsafen.vidalink.ui.dashboard.report2.Report2Presenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object Report2PresenterFactory : Function2<Scope, DefinitionParameters, Report2Contract.Presenter> {

    /**
     * Lookups happen on every call, so each presenter gets the scope's current instances; if any
     * of the five types lacks a definition, Koin throws and no presenter is built.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): Report2Contract.Presenter =
        Report2Presenter(
            schedulerProvider = scope.get<SchedulerProvider>(),
            getReportsUseCase = scope.get<GetReportsUseCaseContract>(),
            getEconomyUseCase = scope.get<GetEconomyUseCaseContract>(),
            dataUseCaseContract = scope.get<DataUseCaseContract>(),
            preferencesFactory = scope.get<IPreferencesFactory>()
        )

}
