/*
 * Presenter for a capture flow in which the user picks a document type, sees tips, takes a picture
 * and previews it. Each accepted image is compressed if large and uploaded through the user use
 * case with the social id. The fields validationSteep, documentTypeChosen and the front/back flags
 * decide which kind of image the camera is asked for and what follows a successful upload.
 * setSocialId must run before preview results arrive, and a document type must be set before the
 * selfie step. In facial-recognition-only mode the selfie bypasses the upload and goes straight to
 * the validation screen.
 */
package com.alsafen.vidalink.ui.facialrecognition.main

import android.app.Activity
import android.content.Intent
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.io.File

class MainFacialRecognitionPresenter(private val scheduler: SchedulerProvider,
    private val registerUseCase: IUserUseCase) :
    BasePresenter<MainFacialRecognitionContract.View>(),
    MainFacialRecognitionContract.Presenter {

    companion object {
        const val TYPE_TO_RG = "RG"
        const val TYPE_TO_CNH = "CNH"
        const val TYPE_TO_RNE = "RNE"
        const val TYPE_TO_PASSAPORTE = "Passport"
        const val TYPE_SELFIE_TO_CHANGE_PASSWORD = "TIP_SELFIE_TO_CHANGE_PASSWORD"
        const val STEEP_SELFIE = "selfie"
        const val STEEP_DOCUMENTS = "step"
    }

    /**
     * Set only by optionChoose or by setFacialRecognitionOnly(true), and read by
     * onValidateSelfieClicked and getTypeImageToTakePicture. Reading it before either setter runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var documentTypeChosen: String
    private var documentFrontValidated = false
    private var documentBackValidated = false
    private var selfieValidated = false
    /**
     * Raised when leaving for the tips screen so that the next onInit shows the white view. It is
     * cleared once the view is shown or when the tips succeed.
     */
    private var needShowWhiteView = false
    private var mIsFacialRecognitionOnly = false
    /**
     * Changes from STEEP_DOCUMENTS to STEEP_SELFIE only in onValidateSelfieClicked. No code sets
     * it back, so every later capture is treated as a selfie.
     */
    private var validationSteep: String = STEEP_DOCUMENTS
    private var documentFrontFilePath: String = ""
    private var documentBackFilePath: String = ""
    private var mSocialId: String = ""
    private var documentSelfieFilePath: String = ""

    override fun onInit() {
        mView?.let {
            if(needShowWhiteView) {
                it.showWhiteView()
                needShowWhiteView = false
            }

            // After returning to the screen in the selfie step, the selfie state is reapplied.
            // Facial-only mode hides the document option, while the document flow marks the
            // document as done.
            if(validationSteep == STEEP_SELFIE) {
                if(mIsFacialRecognitionOnly) {
                    prepareScreenToValidSelfieToChangePassword()
                } else {
                    it.showThatDocumentWasValidated()
                    it.unlockSelfie()
                }
            }
        }
    }

    override fun onInitWithDelay() {
        mView?.hideWhiteView()
    }

    override fun onValidateDocumentButtonClicked() {
        mView?.let {
            if (it.hasNoPermissions()) {
                it.requestPermission()
                return
            }
            it.showDocumentOptionDialog()
        }
    }

    override fun onValidateSelfieClicked() {
        mView?.let {
            if (it.hasNoPermissions()) {
                it.requestPermission()
                return
            }
            validationSteep = STEEP_SELFIE

            mView?.navigateToTipsToTakePicture(documentTypeChosen, validationSteep)
        }
    }

    override fun setSocialId(socialId: String?) {
        mView?.let {
            // A null or empty id closes the screen and leaves mSocialId empty.
            // onResultPreviewImageScreen then stops at its own empty check.
            if(socialId == null || socialId.isEmpty()) {
                it.showLongToast(R.string.ops_try_again)
                it.closeScreen()
                return
            }
            mSocialId = socialId
        }
    }

    override fun setFacialRecognitionOnly(facialRecognitionOnly: Boolean) {
        mIsFacialRecognitionOnly = facialRecognitionOnly

        // The view is updated only if one is attached. A later onInit repeats the update only once
        // the step is selfie.
        if(mIsFacialRecognitionOnly) {
            documentTypeChosen = TYPE_SELFIE_TO_CHANGE_PASSWORD
            prepareScreenToValidSelfieToChangePassword()
        }
    }

    private fun prepareScreenToValidSelfieToChangePassword() {
        mView?.let {
            it.hideDocumentOption()
            it.unlockSelfie()
        }
    }

    override fun optionChoose(documentType: String) {
        documentTypeChosen = documentType
        mView?.let {
            needShowWhiteView = true
            it.navigateToTipsToTakePicture(documentTypeChosen, validationSteep)
        }
    }

    override fun onResultTipsScreen(isSuccess: Boolean) {
        mView?.let {
            if(isSuccess) {
                needShowWhiteView = false
                // For example, with RG chosen and the front not yet validated, this requests type
                // 3.
                it.callTakePictureScreen(getTypeImageToTakePicture())
            } else {
                it.hideWhiteView()
            }
        }
    }

    // 2 = selfie, 3 = document front, 4 = document with face, 5 = document back
    private fun getTypeImageToTakePicture(): Int {
        // Worked cases: RG or RNE after the front is validated gives 5; CNH or Passport gives 4;
        // an unknown type gives 3.
        if(validationSteep == STEEP_SELFIE) {
            return 2
        }

        return when (documentTypeChosen) {
            TYPE_TO_RG, TYPE_TO_RNE -> {
                if (!documentFrontValidated) {
                    3
                } else 5
            }
            TYPE_TO_PASSAPORTE, TYPE_TO_CNH -> {
                4
            }
            TYPE_SELFIE_TO_CHANGE_PASSWORD -> {
                2
            }
            else -> 3
        }
    }

    /**
     * This label is sent with the upload: "selfie" in the selfie step, otherwise "docFront" until
     * the front is validated and "docBack" after that.
     */
    private fun getFileType(): String {
        return if(validationSteep == STEEP_SELFIE) STEEP_SELFIE
               else if(documentFrontValidated) "docBack" else "docFront"
    }

    override fun onResultPreviewImageScreen(returnType: Int, filePath: String?) {
        val view = mView
        // The checks run in order. Without a view nothing happens. Return type 3 is ignored, and 2
        // reopens the camera for the same image kind. Every other value must carry a path and a
        // social id before anything is uploaded.
        when {
            view == null -> return
            returnType == 3 -> return
            returnType == 2 -> {
                view.callTakePictureScreen(getTypeImageToTakePicture())
                return
            }
            filePath == null -> {
                view.showLongToast(R.string.error_on_get_images)
                return
            }
            mSocialId.isEmpty() -> {
                view.showLongToast(R.string.ops_try_again)
                view.closeScreen()
                return
            }
            // In facial-only mode the path is handed to the validation screen directly and never
            // uploaded.
            mIsFacialRecognitionOnly -> {
                selfieValidated = true
                documentSelfieFilePath = filePath

                view.callValidationScreen(mSocialId, documentTypeChosen, documentSelfieFilePath)
                return
            }
        }

        val realPath = verifyAndCompressFile(filePath)
        var single: Single<DefaultResponseBody> = registerUseCase
            .sendImageToValidateDocumentsAndFace(realPath, getFileType(), mSocialId)

        // Work runs on the io scheduler, and results are delivered on the ui scheduler. retry(3)
        // resubscribes up to three times after an error, which allows up to four upload attempts.
        single = single.subscribeOn(scheduler.io())
            .retry(3)
            .observeOn(scheduler.ui())

        single
            .doOnSubscribe { }
            .doFinally { }
            .subscribe(object : SingleObserver<DefaultResponseBody> {
                // Registers the subscription through addDisposable, then shows loading and locks
                // the buttons until onSuccess or onError runs.
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                    view.showLoading()
                    view.lockButtons()
                }

                // In the documents step both buttons are unlocked; in the selfie step only the
                // selfie button is. Then the step state advances.
                override fun onSuccess(body: DefaultResponseBody) {
                    if(validationSteep == STEEP_DOCUMENTS) {
                        view.unlockAddPictureButton()
                    }
                    view.unlockAddSelfieButton()
                    view.hideLoading()
                    flowWhenGetSuccessOnSaveImage(filePath)
                }

                // A failure unlocks only the button for the current step and leaves all validation
                // flags unchanged, so the same image can be sent again.
                override fun onError(e: Throwable) {
                    if(validationSteep == STEEP_DOCUMENTS) {
                        view.unlockAddPictureButton()
                    } else {
                        view.unlockAddSelfieButton()
                    }
                    view.hideLoading()
                    view.showLongToast(R.string.ops_try_again)
                }
            })
    }

    /**
     * Only files of 5 MB or more are compressed, so the 1.0..3.0 branch is never reached and the
     * rate is 75. For example, 6.2 MB compresses at 75.
     */
    private fun verifyAndCompressFile(filePath: String): String {
        var result = filePath
        mView?.let {
            val file = File(filePath)
            val fileSize = it.getFileSizeMB(file)

            if(fileSize >= 5) {
                val compressionRate = when {
                    fileSize in 1.0..3.0 -> {
                        90
                    }
                    else -> 75
                }

                // If compressImage returns null, the original path is uploaded.
                result = it.compressImage(file, compressionRate)?.path ?: result
            }
        }

        return result
    }

    /**
     * A selfie opens the validation screen without a file path. RG and RNE need two uploads: the
     * first stores the front and requests type 5 for the back. Passport and CNH need one.
     * Completing a document unlocks the selfie.
     */
    private fun flowWhenGetSuccessOnSaveImage(filePath: String) {
        mView?.let {
            if(validationSteep == STEEP_SELFIE) {
                selfieValidated = true
                documentSelfieFilePath = filePath

                it.callValidationScreen(mSocialId, documentTypeChosen)
                return
            }

            // Any other type stores no path but still falls through to mark the document as
            // validated.
            when (documentTypeChosen) {
                TYPE_TO_RG -> {
                    if (!documentFrontValidated) {
                        documentFrontValidated = true
                        documentFrontFilePath = filePath
                        it.callTakePictureScreen(getTypeImageToTakePicture())
                        return
                    }

                    documentBackValidated = true
                    documentBackFilePath = filePath
                }
                TYPE_TO_PASSAPORTE, TYPE_TO_CNH -> {
                    documentFrontValidated = true
                    documentFrontFilePath = filePath
                }
                TYPE_TO_RNE -> {
                    if (!documentFrontValidated) {
                        documentFrontValidated = true
                        documentFrontFilePath = filePath
                        it.callTakePictureScreen(getTypeImageToTakePicture())
                        return
                    }

                    documentBackValidated = true
                    documentBackFilePath = filePath
                }
            }

            it.showThatDocumentWasValidated()
            it.unlockSelfie()
        }
    }

    /**
     * requestCode 2 with RESULT_OK reads the "file" extra and opens the preview, flagged when the
     * step is selfie. If the extra is missing, nothing happens. Any other result only hides the
     * white view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mView?.let {
            when {
                (requestCode == 2
                    && resultCode == Activity.RESULT_OK) -> {
                    data?.run {
                        val file = getStringExtra("file")
                        file?.let { path ->
                            it.navigateToImagePreviewScreen(path, validationSteep == STEEP_SELFIE)
                        }
                    }
                }
                else -> it.hideWhiteView()
            }
        }
    }
}
