/*
 * Provides the time-of-day evaluation presenter, which is created without any dependency from the
 * Koin scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.internalevaluation.timeofdayevaluation.TimeOfDayEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.timeofdayevaluation.TimeOfDayEvaluationPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory used to inject [TimeOfDayEvaluationPresenter]
 */
internal object TimeOfDayEvaluationPresenterFactory : Function2<Scope, DefinitionParameters, TimeOfDayEvaluationContract.Presenter> {
    /**
     * Returns a new instance on every call, typed as TimeOfDayEvaluationContract.Presenter.
     * Because no lookup happens, this definition cannot fail on a missing binding.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): TimeOfDayEvaluationContract.Presenter =
        TimeOfDayEvaluationPresenter()
}
