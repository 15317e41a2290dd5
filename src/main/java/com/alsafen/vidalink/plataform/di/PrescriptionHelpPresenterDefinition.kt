/*
 * Supplies a Koin-shaped definition that returns a new PrescriptionHelpPresenter on every call. It
 * ignores both the scope and the parameters, because the presenter's constructor takes no
 * arguments.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.recipes.details.help.PrescriptionHelpContract
import com.alsafen.vidalink.ui.recipes.details.help.PrescriptionHelpPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrescriptionHelpPresenterDefinition :
    Function2<Scope, DefinitionParameters, PrescriptionHelpContract.Presenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters):
            PrescriptionHelpContract.Presenter = PrescriptionHelpPresenter()
}
