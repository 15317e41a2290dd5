/*
 * Supplies the affinity home presenter to Koin by resolving five dependencies from the scope:
 * preferences, scheduler, logging, pharmacy lookup by geolocation and the user factory.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.factory.user.UserFactoryContract
import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.IGetPharmacyByGeolocationUseCase
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.affinityhome.home.AffinityHomePresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory used to inject [AffinityHomePresenter]
 */
internal object AffinityHomePresenterFactory : Function2<Scope, DefinitionParameters, AffinityHomePresenter> {
    /**
     * Resolves each collaborator by type at call time and passes them positionally in constructor
     * order. A missing definition for any of the five types makes the resolution fail, and a new
     * presenter is built on every call.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): AffinityHomePresenter =
        AffinityHomePresenter(
            scope.get<IPreferencesFactory>(),
            scope.get<SchedulerProvider>(),
            scope.get<LogFactoryContract>(),
            scope.get<IGetPharmacyByGeolocationUseCase>(),
            scope.get<UserFactoryContract>(),
        )
}
