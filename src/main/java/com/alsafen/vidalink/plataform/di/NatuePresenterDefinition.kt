/*
 * Supplies a Koin-shaped definition that ignores both the scope and the parameters and returns a
 * new NatuePresenter on every call, because that presenter takes no dependencies.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.natue.NatueContract
import com.alsafen.vidalink.ui.dashboard.natue.NatuePresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NatuePresenterDefinition :
    Function2<Scope, DefinitionParameters, NatueContract.Presenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NatueContract.Presenter =
            NatuePresenter()
}
