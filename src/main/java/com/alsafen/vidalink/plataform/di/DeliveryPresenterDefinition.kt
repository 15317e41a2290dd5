/*
 * Builds a DeliveryPresenter from four collaborators resolved in the Koin scope: the delivery use
 * case, a scheduler provider, the preferences factory and the internal evaluation use case.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.delivery.DeliveryUseCaseContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.delivery.DeliveryContract
import com.alsafen.vidalink.ui.dashboard.delivery.DeliveryPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeliveryPresenterDefinition : Function2<Scope, DefinitionParameters, DeliveryContract.Presenter> {
    /**
     * Each get passes no qualifier and no parameters. The arguments are positional, so their order
     * must match the constructor's. A type with no definition makes Koin throw before the
     * presenter exists.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): DeliveryContract.Presenter =
        DeliveryPresenter(
            factory.get(DeliveryUseCaseContract::class, null, null),
            factory.get(SchedulerProvider::class, null, null),
            factory.get(IPreferencesFactory::class, null, null),
            factory.get(InternalEvaluationUseCaseContract::class, null, null)
        )
}
