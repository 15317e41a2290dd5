/*
 * Supplies Koin with a FilePresenter typed as FileContract.Presenter, so callers resolving the
 * contract receive this implementation.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.refund.file.FileContract
import com.alsafen.vidalink.ui.dashboard.refund.file.FilePresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FilePresenterDefinition : (Scope, DefinitionParameters) -> FileContract.Presenter {
    /**
     * No dependencies are resolved from the scope.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): FileContract.Presenter =
        FilePresenter()
}
