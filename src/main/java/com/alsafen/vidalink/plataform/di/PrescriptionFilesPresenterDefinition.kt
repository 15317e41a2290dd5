/*
 * Supplies a Koin-shaped definition that returns a new PrescriptionFilesPresenter on every call.
 * It ignores both the scope and the parameters, because the presenter's constructor takes no
 * arguments.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.recipes.images.list.PrescriptionFilesContract
import com.alsafen.vidalink.ui.recipes.images.list.PrescriptionFilesPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrescriptionFilesPresenterDefinition :
    Function2<Scope, DefinitionParameters, PrescriptionFilesContract.Presenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters):
            PrescriptionFilesContract.Presenter =
            PrescriptionFilesPresenter()
}
