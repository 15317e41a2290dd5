/*
 * Builds the cards presenter for Koin by resolving its six collaborators from the scope it is
 * given. The object is itself a Function2 of Scope and DefinitionParameters, which is the shape of
 * a Koin definition lambda, so a module can register it in place of an inline block.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.card.maincard.CardsContract
import com.alsafen.vidalink.ui.dashboard.card.maincard.CardsPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardsPresenterDefinition : Function2<Scope, DefinitionParameters, CardsContract.Presenter> {
    /**
     * Each call constructs a new CardsPresenter, and each scope.get looks its dependency up by
     * type, so a missing definition fails here with a Koin resolution error.
     */
    override fun invoke(scope: Scope, def: DefinitionParameters) =
        CardsPresenter(
            scope.get<DataUseCaseContract>(),
            scope.get<LogFactoryContract>(),
            scope.get<SchedulerProvider>(),
            scope.get<IPreferencesFactory>(),
            scope.get<InternalEvaluationUseCaseContract>(),
            scope.get<DataHelperContract>()
        )
}
