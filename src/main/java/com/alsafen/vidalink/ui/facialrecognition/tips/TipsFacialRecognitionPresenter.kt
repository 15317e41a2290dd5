/*
 * Decides which tips the view shows: when the validation step extra equals "selfie", it switches
 * the view to selfie tips.
 */
package com.alsafen.vidalink.ui.facialrecognition.tips

import com.alsafen.vidalink.mvp.BasePresenter

class TipsFacialRecognitionPresenter : BasePresenter<TipsFacialRecognitionContract.View>(),
    TipsFacialRecognitionContract.Presenter {

    override fun onInit() {
        mView?.let { view ->
            if (view.getExtraValidationSteep() == "selfie") {
                view.showSelfieTips()
            }
        }
    }
}
