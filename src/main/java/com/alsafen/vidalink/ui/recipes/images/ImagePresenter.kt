/*
 * Chooses how the view shows its prescription file: a local file with a URL gets the local display
 * name and loadPdf, and every other file goes to loadImage.
 */
package com.alsafen.vidalink.ui.recipes.images

import com.alsafen.vidalink.mvp.BasePresenter

class ImagePresenter : BasePresenter<ImageContract.View>(), ImageContract.Presenter {
    override fun onInit() {
        mView?.let {
            it.getPrescriptionFile()?.also { prescriptionFile ->
                it.setFileName(prescriptionFile.fileName)
                if (prescriptionFile.isLocalFile && prescriptionFile.fileUrl != null) {
                    // Overrides the name that was set just above.
                    it.setFileName(prescriptionFile.localFileNameToShow)
                    it.loadPdf(prescriptionFile.fileUrl)
                } else {
                    it.loadImage(prescriptionFile.fileUrl)
                }
            }
        }
    }
}
