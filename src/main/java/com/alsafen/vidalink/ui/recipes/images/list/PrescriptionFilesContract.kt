package com.alsafen.vidalink.ui.recipes.images.list

import com.alsafen.vidalink.model.domain.recipes.PrescriptionFile
import com.alsafen.vidalink.mvp.Contract

/**
 * The full-screen pager of a prescription's files: one page per file, each closing the pager.
 */
interface PrescriptionFilesContract {
    interface View : Contract.View {
        fun getFiles(): List<PrescriptionFile>?
        fun showFiles(files: List<PrescriptionFile>)
        fun close()
    }

    interface Presenter : Contract.Presenter<View> {
        fun onInit()
        fun onCloseClicked()
    }
}
