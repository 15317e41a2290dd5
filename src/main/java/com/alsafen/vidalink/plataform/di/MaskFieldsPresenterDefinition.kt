/*
 * Supplies Koin with a MaskFieldsPresenter exposed as MaskFieldsContract.Presenter, resolving its
 * single constructor dependency from the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.newLogin.maskFields.MaskFieldsContract
import com.alsafen.vidalink.ui.newLogin.maskFields.MaskFieldsPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MaskFieldsPresenterDefinition : (Scope, DefinitionParameters) -> MaskFieldsContract.Presenter {
    /**
     * Callers see only the contract type, not the concrete presenter.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): MaskFieldsContract.Presenter =
        MaskFieldsPresenter(
            factory.get()
        )
}
