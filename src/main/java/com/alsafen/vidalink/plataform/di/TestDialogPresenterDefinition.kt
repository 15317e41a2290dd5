/*
 * Builds a new TestDialogPresenter each time Koin invokes this definition. The constructor takes
 * no arguments, so nothing is resolved from the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.utils.customViews.testdialog.TestDialogContract
import com.alsafen.vidalink.utils.customViews.testdialog.TestDialogPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TestDialogPresenterDefinition : Function2<Scope, DefinitionParameters, TestDialogContract.Presenter> {
    override fun invoke(factory: Scope, it: DefinitionParameters): TestDialogContract.Presenter =
        TestDialogPresenter()
}
