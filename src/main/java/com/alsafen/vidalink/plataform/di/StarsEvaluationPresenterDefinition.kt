/*
 * Builds a new StarsEvaluationPresenter whenever Koin invokes this definition, with no
 * dependencies taken from the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.internalevaluation.starsevaluation.StarsEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.starsevaluation.StarsEvaluationPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Its Function2 type over Scope and DefinitionParameters matches a Koin definition lambda.
 */
internal object StarsEvaluationPresenterDefinition : Function2<Scope, DefinitionParameters, StarsEvaluationContract.Presenter> {
    override fun invoke(factory: Scope, it: DefinitionParameters): StarsEvaluationContract.Presenter =
        StarsEvaluationPresenter()
}
