/*
 * Builds a FinalBadEvaluationPresenter from two scope lookups, a SchedulerProvider and an
 * InternalEvaluationRepositoryContract, each time Koin invokes this definition.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationRepositoryContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.internalevaluation.finalbadevaluation.FinalBadEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.finalbadevaluation.FinalBadEvaluationPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FinalBadEvaluationPresenterDefinition : Function2<Scope, DefinitionParameters, FinalBadEvaluationContract.Presenter> {
    /**
     * The lookups use no qualifier or parameters. The scheduler must come first and the repository
     * second, because the constructor takes them by position.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): FinalBadEvaluationContract.Presenter =
        FinalBadEvaluationPresenter(
            factory.get(SchedulerProvider::class, null, null),
            factory.get(InternalEvaluationRepositoryContract::class, null, null)
        )
}
