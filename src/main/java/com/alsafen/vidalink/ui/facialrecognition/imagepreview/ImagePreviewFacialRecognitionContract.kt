/*
 * Declares the MVP pair for the captured-image preview: the view supplies the file path, selfie
 * flag and network check, and renders the image and legend.
 */
package com.alsafen.vidalink.ui.facialrecognition.imagepreview

import com.alsafen.vidalink.mvp.Contract

interface ImagePreviewFacialRecognitionContract {
    interface View : Contract.View {
        fun getExtraFilePath(): String
        fun extraIsSelfiePreview(): Boolean
        fun isNetworkAvailable(): Boolean
        fun changeLegendToSelfie()
        fun showImage(extraFilePath: String)
    }
    interface Presenter : Contract.Presenter<View> {
        fun onInit()
    }
}
