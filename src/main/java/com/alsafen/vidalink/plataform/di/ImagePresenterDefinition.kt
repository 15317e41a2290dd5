/*
 * Supplies a Koin-shaped definition that ignores both the scope and the parameters and returns a
 * new ImagePresenter on every call, because that presenter takes no dependencies.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.recipes.images.ImageContract
import com.alsafen.vidalink.ui.recipes.images.ImagePresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImagePresenterDefinition :
    Function2<Scope, DefinitionParameters, ImageContract.Presenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ImageContract.Presenter =
            ImagePresenter()
}
