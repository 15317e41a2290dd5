/*
 * Shows the files the view supplies, or closes the view when that list is null or empty; the close
 * tap also just closes the view.
 */
package com.alsafen.vidalink.ui.recipes.images.list

import com.alsafen.vidalink.mvp.BasePresenter

class PrescriptionFilesPresenter : BasePresenter<PrescriptionFilesContract.View>(), PrescriptionFilesContract.Presenter {

    override fun onInit() {
        val view = mView ?: return
        // Nothing to page through: the pager closes again.
        val files = view.getFiles()
        if (files.isNullOrEmpty()) view.close() else view.showFiles(files)
    }

    override fun onCloseClicked() {
        mView?.close()
    }
}
