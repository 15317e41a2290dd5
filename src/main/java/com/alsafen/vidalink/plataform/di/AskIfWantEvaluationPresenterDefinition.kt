/*
 * Builds a new AskIfWantEvaluationPresenter whenever Koin invokes this definition, and resolves
 * nothing from the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.internalevaluation.askifwantevaluation.AskIfWantEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.askifwantevaluation.AskIfWantEvaluationPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Because it is a Function2 of Scope and DefinitionParameters, the object has the same type as a
 * Koin definition lambda.
 */
internal object AskIfWantEvaluationPresenterDefinition : Function2<Scope, DefinitionParameters, AskIfWantEvaluationContract.Presenter> {
    override fun invoke(factory: Scope, it: DefinitionParameters): AskIfWantEvaluationContract.Presenter =
        AskIfWantEvaluationPresenter()
}
