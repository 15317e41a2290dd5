/*
 * Chooses how the camera screen looks from the screen type the view reports. Types 2 to 5 get the
 * facial recognition layout, each with its own legend or lens setting, and any other value gets
 * the recipe layout. It only calls view methods, and does nothing while no view is attached.
 */
package com.alsafen.vidalink.ui.camera

import com.alsafen.vidalink.mvp.BasePresenter

class CameraPresenter : BasePresenter<CameraContract.View>(), CameraContract.Presenter {
    override fun init() {
        mView?.let {
            when (val typeScreen = it.getTypeScreen()) {
                CameraActivity.TYPE_FACIAL_RECOGNITION,
                CameraActivity.TYPE_FACIAL_RECOGNITION_FRONT_DOCUMENT,
                CameraActivity.TYPE_FACIAL_RECOGNITION_FRONT_DOCUMENT_WITHOUT_LABEL,
                CameraActivity.TYPE_FACIAL_RECOGNITION_BACK_DOCUMENT -> {
                    // Splits the four facial recognition types. For example, type 3 shows the
                    // facial layout with the front legend and keeps the back lens.
                    when (typeScreen) {
                        CameraActivity.TYPE_FACIAL_RECOGNITION_FRONT_DOCUMENT -> {
                            it.showViewFacialRecognitionType()
                            it.setTypeFrontDocument()
                        }
                        CameraActivity.TYPE_FACIAL_RECOGNITION_FRONT_DOCUMENT_WITHOUT_LABEL -> {
                            it.showViewFacialRecognitionType()
                            it.cleanLegendTypeDocument()
                        }
                        CameraActivity.TYPE_FACIAL_RECOGNITION_BACK_DOCUMENT -> {
                            it.showViewFacialRecognitionType()
                            it.setTypeBackDocument()
                        }
                        else -> {
                            // Reached only for TYPE_FACIAL_RECOGNITION (2), the single case that
                            // switches to the front lens and hides the framing views.
                            it.showViewFacialRecognitionType()
                            it.selectFrontalCamera()
                            it.setTypeFacialRecognition()
                        }
                    }
                }
                else -> {
                    // Covers TYPE_RECIPE and any unknown value.
                    it.showViewRecipeType()
                }
            }
        }
    }
}
