/*
 * Creates a HighlightsPresenter as a Koin definition, pulling its four constructor dependencies
 * from the scope in constructor-parameter order.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.life.pillars.highlights.HighlightsPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HighlightsPresenterDefinition : (Scope, DefinitionParameters) -> HighlightsPresenter {
    /**
     * Each get() infers its requested type from the parameter it fills.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): HighlightsPresenter =
        HighlightsPresenter(
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get()
        )
}
