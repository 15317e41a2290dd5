/*
 * Pairs a view and presenter for one prescription file: the presenter reads the file from the
 * view, then sets its name and picks a loader.
 */
package com.alsafen.vidalink.ui.recipes.images

import com.alsafen.vidalink.model.domain.recipes.PrescriptionFile
import com.alsafen.vidalink.mvp.Contract

interface ImageContract {

    interface View : Contract.View {
        fun getPrescriptionFile(): PrescriptionFile?

        fun setFileName(name: String?)

        fun loadImage(path: String?)

        fun loadPdf(path: String)
    }

    interface Presenter : Contract.Presenter<View> {

        fun onInit()
    }
}
