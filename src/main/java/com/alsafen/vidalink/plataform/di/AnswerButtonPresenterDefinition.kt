/*
 * Builds a new AnswerButtonPresenter whenever Koin invokes this definition. The constructor takes
 * no arguments, so nothing is resolved from the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.delivery.deliveryChat.answer.AnswerButtonContract
import com.alsafen.vidalink.ui.dashboard.delivery.deliveryChat.answer.AnswerButtonPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Function2 over Scope and DefinitionParameters has the same type as a Koin definition lambda.
 */
internal object AnswerButtonPresenterDefinition : Function2<Scope, DefinitionParameters, AnswerButtonContract.Presenter> {
    override fun invoke(factory: Scope, it: DefinitionParameters): AnswerButtonContract.Presenter =
        AnswerButtonPresenter(

        )
}
