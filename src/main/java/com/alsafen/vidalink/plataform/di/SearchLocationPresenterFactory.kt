/*
 * Assembles the location search presenter from six dependencies resolved out of the Koin scope:
 * the preferences factory, GetPlaceFromIntentContract, the internal evaluation use case, the
 * pharmacy-by-geolocation use case, the scheduler provider and the log factory.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.IGetPharmacyByGeolocationUseCase
import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.place.GetPlaceFromIntentContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.searchlocation.SearchLocationPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory used to inject [SearchLocationPresenter]
 */
internal object SearchLocationPresenterFactory : Function2<Scope, DefinitionParameters, SearchLocationPresenter> {
    /**
     * Dependencies are fetched at invocation, not when the object is loaded, so the graph only
     * needs these six definitions present by the time a SearchLocationPresenter is requested.
     * Their positional order must match its constructor.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): SearchLocationPresenter =
        SearchLocationPresenter(
            scope.get<IPreferencesFactory>(),
            scope.get<GetPlaceFromIntentContract>(),
            scope.get<InternalEvaluationUseCaseContract>(),
            scope.get<IGetPharmacyByGeolocationUseCase>(),
            scope.get<SchedulerProvider>(),
            scope.get<LogFactoryContract>(),
        )
}
