/*
 * Supplies a Koin-shaped definition that ignores both the scope and the parameters and returns a
 * new BarCodePresenter on every call, because that presenter takes no dependencies.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.barCode.BarCodeContract
import com.alsafen.vidalink.ui.barCode.BarCodePresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BarCodePresenterDefinition :
    Function2<Scope, DefinitionParameters, BarCodeContract.Presenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BarCodeContract.Presenter =
            BarCodePresenter()
}
