/*
 * Defines the two sides of the facial recognition main screen. The Presenter receives user taps,
 * start-up calls, and results returned from the tips, preview and camera screens. The View exposes
 * what the presenter may drive on screen, such as button locking, loading and navigation, plus
 * permission, network and image-file helpers. The fragment forwards events to the Presenter, which
 * answers through View calls.
 */
package com.alsafen.vidalink.ui.facialrecognition.main

import android.content.Intent
import com.alsafen.vidalink.mvp.Contract
import java.io.File

interface MainFacialRecognitionContract {

    interface Presenter: Contract.Presenter<View> {

        fun onValidateDocumentButtonClicked()

        fun optionChoose(documentType: String)

        fun onValidateSelfieClicked()

        fun setFacialRecognitionOnly(facialRecognitionOnly: Boolean)

        fun setSocialId(socialId: String?)

        fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
        )

        fun onInit()

        /**
         * Meant to follow onInit after a short delay; the fragment schedules it 300 ms later on
         * the main thread.
         */
        fun onInitWithDelay()

        fun onResultTipsScreen(isSuccess: Boolean)

        fun onResultPreviewImageScreen(returnType: Int, filePath: String?)
    }

    interface View : Contract.View {

        fun showDocumentOptionDialog()

        fun navigateToTipsToTakePicture(
            documentType: String,
            validationSteep: String
        )

        fun navigateToImagePreviewScreen(
            filePath: String,
            isSelfie: Boolean
        )

        fun hideDocumentOption()

        fun hideWhiteView()

        fun showWhiteView()

        fun showThatDocumentWasValidated()

        fun unlockSelfie()

        /**
         * documentSelfieFilePath defaults to an empty string, so callers can open the validation
         * screen with only the social id and the document type.
         */
        fun callValidationScreen(
            mSocialId: String,
            documentTypeChosen: String,
            documentSelfieFilePath: String = ""
        )

        fun callTakePictureScreen(type: Int)

        fun updateSocialId(socialId: String?)

        fun requestPermission()

        fun hasNoPermissions(): Boolean

        fun lockButtons()

        fun unlockAddPictureButton()

        fun unlockAddSelfieButton()

        fun hideLoading()

        fun showLoading()

        fun closeScreen()

        fun showLongToast(resId: Int)

        fun getFileSizeMB(file: File): Double

        fun compressImage(
            file: File,
            percToResize: Int): File?

        fun isNetworkAvailable(): Boolean
    }

}
