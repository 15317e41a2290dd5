/*
 * Builds a NeedHelpPresenter for Koin, taking its one constructor dependency from the scope that
 * performs the resolution.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.needHelp.NeedHelpPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NeedHelpPresenterDefinition : (Scope, DefinitionParameters) -> NeedHelpPresenter {
    override fun invoke(factory: Scope, it: DefinitionParameters): NeedHelpPresenter =
        NeedHelpPresenter(
            factory.get()
        )
}
