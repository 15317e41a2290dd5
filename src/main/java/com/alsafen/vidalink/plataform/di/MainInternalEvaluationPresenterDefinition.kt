/*
 * Builds a MainInternalEvaluationPresenter from four dependencies fetched from the Koin scope: a
 * scheduler provider, a log factory, the internal evaluation repository and a data helper.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationRepositoryContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainInternalEvaluationPresenterDefinition : Function2<Scope, DefinitionParameters, MainInternalEvaluationContract.Presenter> {
    /**
     * Arguments are matched by position, so this scheduler-first order must track the constructor.
     * Each lookup passes no qualifier or parameters and throws if the type is not defined.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): MainInternalEvaluationContract.Presenter =
        MainInternalEvaluationPresenter(
            factory.get(SchedulerProvider::class, null, null),
            factory.get(LogFactoryContract::class, null, null),
            factory.get(InternalEvaluationRepositoryContract::class, null, null),
            factory.get(DataHelperContract::class, null, null)
        )
}
