/*
 * Supplies Koin with a TutorialPresenter under the TutorialContract.Presenter type, resolving its
 * three constructor dependencies from the calling scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.tutorial.TutorialContract
import com.alsafen.vidalink.ui.tutorial.TutorialPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TutorialPresenterDefinition : (Scope, DefinitionParameters) -> TutorialContract.Presenter {
    /**
     * The three get() calls infer their types from the constructor's parameters, in order.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): TutorialContract.Presenter =
        TutorialPresenter(
            factory.get(),
            factory.get(),
            factory.get()
        )
}
