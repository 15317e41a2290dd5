/*
 * Builds the affinity dashboard presenter for the Koin dependency graph by pulling each of its
 * thirteen collaborators out of the resolving scope. The object is a two-argument function from a
 * Scope and its definition parameters to the presenter. A Kotlin receiver lambda of type
 * Scope.(DefinitionParameters) -> T has the same shape, so this object can be used wherever such a
 * lambda is expected.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.authentication.IGetAuthenticationUseCase
import com.alsafen.vidalink.model.usecase.dashboard.store.IGetStoreEvaluationUseCase
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.login.IGetUserUseCase
import com.alsafen.vidalink.model.usecase.success.UpdateInformationUseCaseContract
import com.alsafen.vidalink.model.usecase.term.IGetTermUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.model.factory.localapi.ILocalApiFactory
import com.alsafen.vidalink.ui.dashboard.affinityhome.dashboard.AffinityDashboardPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory used to inject [AffinityDashboardPresenter]
 */
internal object AffinityDashboardPresenterFactory : Function2<Scope, DefinitionParameters, AffinityDashboardPresenter> {
    /**
     * Each call constructs a new presenter. The dependencies are looked up by type with scope.get,
     * in the written order, and Koin throws at this point if any of them has no definition
     * reachable from the scope. The arguments are positional, so the order of the get calls must
     * follow the constructor's parameter order. A wrong order fails to compile unless the swapped
     * types happen to be assignable to each other's parameters, in which case it silently wires
     * the wrong object.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): AffinityDashboardPresenter =
        AffinityDashboardPresenter(
            scope.get<DataUseCaseContract>(),
            scope.get<IGetUserUseCase>(),
            scope.get<IGetAuthenticationUseCase>(),
            scope.get<IGetTermUseCase>(),
            scope.get<UpdateInformationUseCaseContract>(),
            scope.get<InternalEvaluationUseCaseContract>(),
            scope.get<IGetStoreEvaluationUseCase>(),
            scope.get<SchedulerProvider>(),
            scope.get<IPreferencesFactory>(),
            scope.get<LogFactoryContract>(),
            scope.get<FirebaseDataHelperContract>(),
            scope.get<DataHelperContract>(),
            scope.get<ILocalApiFactory>()
        )
}
