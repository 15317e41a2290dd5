/*
 * Supplies a Koin-shaped definition that returns a new ImagePreviewFacialRecognitionPresenter on
 * every call. It ignores both the scope and the definition parameters, because the presenter's
 * constructor takes no arguments.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.facialrecognition.imagepreview.ImagePreviewFacialRecognitionContract
import com.alsafen.vidalink.ui.facialrecognition.imagepreview.ImagePreviewFacialRecognitionPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImagePreviewFacialRecognitionPresenterDefinition :
    Function2<Scope, DefinitionParameters, ImagePreviewFacialRecognitionContract.Presenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters):
            ImagePreviewFacialRecognitionContract.Presenter = ImagePreviewFacialRecognitionPresenter()
}
