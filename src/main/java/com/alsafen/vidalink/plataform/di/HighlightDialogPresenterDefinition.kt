/*
 * Builds a HighlightDialogPresenter for Koin, resolving its single constructor dependency from the
 * calling scope by parameter type.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.life.pillars.highlightdialog.HighlightDialogPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HighlightDialogPresenterDefinition : (Scope, DefinitionParameters) -> HighlightDialogPresenter {
    /**
     * Koin throws if that dependency type has no definition visible in the scope.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): HighlightDialogPresenter =
        HighlightDialogPresenter(
            factory.get()
        )
}
