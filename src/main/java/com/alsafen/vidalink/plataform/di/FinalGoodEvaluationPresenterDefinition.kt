/*
 * Builds a FinalGoodEvaluationPresenter from a LogFactoryContract and a SchedulerProvider, both
 * resolved from the Koin scope on each invocation.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.internalevaluation.finalgoodevaluation.FinalGoodEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.finalgoodevaluation.FinalGoodEvaluationPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FinalGoodEvaluationPresenterDefinition : Function2<Scope, DefinitionParameters, FinalGoodEvaluationContract.Presenter> {
    /**
     * The order here is log factory, then scheduler. That is the reverse of the bad-evaluation
     * definition, so copying argument lists between definitions needs care.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): FinalGoodEvaluationContract.Presenter =
        FinalGoodEvaluationPresenter(
            factory.get(LogFactoryContract::class, null, null),
            factory.get(SchedulerProvider::class, null, null)
        )
}
