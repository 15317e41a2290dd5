/*
 * Supplies Koin with a TutorialPagePresenter exposed as TutorialPageContract.Presenter, resolving
 * its one constructor dependency from the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.tutorial.page.TutorialPageContract
import com.alsafen.vidalink.ui.tutorial.page.TutorialPagePresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TutorialPagePresenterDefinition : (Scope, DefinitionParameters) -> TutorialPageContract.Presenter {
    /**
     * Each call to this function constructs a new presenter.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): TutorialPageContract.Presenter =
        TutorialPagePresenter(
            factory.get()
        )
}
