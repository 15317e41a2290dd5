/*
 * Supplies a GenericMessagePresenter to Koin under the GenericMessageDialogContract.Presenter
 * type, so dialog code depends only on the contract interface.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialogContract
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessagePresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GenericMessagePresenterDefinition : (Scope, DefinitionParameters) -> GenericMessageDialogContract.Presenter {
    /**
     * Construction needs no scope lookups, and a new instance is returned on each call.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): GenericMessageDialogContract.Presenter =
        GenericMessagePresenter()
}
