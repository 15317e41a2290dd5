/*
 * Drives the preview: on init it reads the view's arguments, switches the legend for selfies, then
 * asks the view to load the image.
 */
package com.alsafen.vidalink.ui.facialrecognition.imagepreview

import com.alsafen.vidalink.mvp.BasePresenter

class ImagePreviewFacialRecognitionPresenter : BasePresenter<ImagePreviewFacialRecognitionContract.View>(), ImagePreviewFacialRecognitionContract.Presenter {
    override fun onInit() {
        // With no view attached, nothing happens.
        mView?.let { view ->
            if(view.extraIsSelfiePreview()) {
                view.changeLegendToSelfie()
            }
            view.showImage(view.getExtraFilePath())
        }
    }
}
