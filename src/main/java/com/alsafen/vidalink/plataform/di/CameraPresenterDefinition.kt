/*
 * Supplies a Koin-shaped definition that ignores both the scope and the parameters and returns a
 * new CameraPresenter on every call, because that presenter takes no dependencies.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.camera.CameraContract
import com.alsafen.vidalink.ui.camera.CameraPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CameraPresenterDefinition :
    Function2<Scope, DefinitionParameters, CameraContract.Presenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CameraContract.Presenter =
            CameraPresenter()
}
