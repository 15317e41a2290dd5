package com.alsafen.vidalink.ui.camera

import com.alsafen.vidalink.mvp.Contract

/** The camera screen, laid out for a prescription photo or for facial recognition. */
interface CameraContract {
    interface View : Contract.View {
        fun getTypeScreen(): Int
        fun showViewRecipeType()
        fun showViewFacialRecognitionType()
        fun selectFrontalCamera()
        fun setTypeFacialRecognition()
        fun setTypeFrontDocument()
        fun setTypeBackDocument()
        fun cleanLegendTypeDocument()
    }

    interface Presenter : Contract.Presenter<View> {
        fun init()
    }
}
