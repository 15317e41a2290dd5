/*
 * Builds a new NewUpdatePresenter whenever Koin invokes this definition. The presenter takes no
 * arguments, so nothing is looked up in the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.utils.customViews.newupdate.NewUpdateContract
import com.alsafen.vidalink.utils.customViews.newupdate.NewUpdatePresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewUpdatePresenterDefinition : Function2<Scope, DefinitionParameters, NewUpdateContract.Presenter> {
    override fun invoke(factory: Scope, it: DefinitionParameters): NewUpdateContract.Presenter =
        NewUpdatePresenter()
}
