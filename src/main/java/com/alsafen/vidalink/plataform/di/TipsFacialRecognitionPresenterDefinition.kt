/*
 * Supplies a Koin-shaped definition that returns a new TipsFacialRecognitionPresenter on every
 * call. It ignores both the scope and the definition parameters, because the presenter's
 * constructor takes no arguments.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.facialrecognition.tips.TipsFacialRecognitionContract
import com.alsafen.vidalink.ui.facialrecognition.tips.TipsFacialRecognitionPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TipsFacialRecognitionPresenterDefinition :
    Function2<Scope, DefinitionParameters, TipsFacialRecognitionContract.Presenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters):
            TipsFacialRecognitionContract.Presenter = TipsFacialRecognitionPresenter()
}
