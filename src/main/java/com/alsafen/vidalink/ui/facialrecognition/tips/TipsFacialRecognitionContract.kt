/*
 * Pairs a tips view, which supplies two navigation extras and can switch to selfie tips, with a
 * presenter started by onInit.
 */
package com.alsafen.vidalink.ui.facialrecognition.tips

import com.alsafen.vidalink.mvp.Contract

interface TipsFacialRecognitionContract {

    interface View : Contract.View {
        fun getExtraTypeScreen(): String
        fun getExtraValidationSteep(): String
        fun showSelfieTips()
        fun isNetworkAvailable(): Boolean
    }

    interface Presenter : Contract.Presenter<View> {
        fun onInit()

    }

}
