/*
 * Hosts the facial recognition main screen as the View of the presenter contract. It wires button
 * taps, the back button and fragment results from the tips and image preview screens into
 * presenter calls. It also carries out the presenter's requests to show dialogs, navigate, toggle
 * buttons and open the camera activity. initViews completes the permission list, calls onInit and
 * then onInitWithDelay 300 ms later, and registers the result listeners. Camera results return
 * through onActivityResult, which is passed unchanged to the presenter along with the request
 * code.
 */
package com.alsafen.vidalink.ui.facialrecognition.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResultListener
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentMainFacialRecognitionBinding
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.camera.CameraActivity
import com.alsafen.vidalink.ui.recipes.newRecipe.steepPicture.ChooseMediaBottomSheet
import com.alsafen.vidalink.utils.androidutils.ImageUtils
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils
import com.alsafen.vidalink.utils.androidutils.MySlideActivityAnimation
import com.alsafen.vidalink.utils.androidutils.navigate
import com.alsafen.vidalink.utils.customViews.newConfigurableDialog.NewConfigurableDialog
import org.koin.android.ext.android.inject
import java.io.File

class MainFacialRecognitionFragment  : NewBaseFragment<MainFacialRecognitionContract.View,
        MainFacialRecognitionContract.Presenter,
        FragmentMainFacialRecognitionBinding>(), MainFacialRecognitionContract.View {

    /**
     * Checked by hasNoPermissions and requested by requestPermission; it starts with only the
     * camera, and initViews appends the image read permission for the running SDK level.
     */
    val permissions = mutableListOf<String>(Manifest.permission.CAMERA)

    companion object {
        const val REQUEST_KEY_TIPS_RESULT = "REQUEST_KEY_FACIAL_RECOGNITION_RESULT"
        const val REQUEST_KEY_TIPS_RESULT_SUCCESS =
            "REQUEST_KEY_FACIAL_RECOGNITION_RESULT_SUCCESS"
        // Request code for the camera activity, and also the fallback return type when a preview
        // result carries none.
        const val CAMERA = 2

        const val REQUEST_KEY_FACIAL_PREVIEW_IMAGE =
            "REQUEST_KEY_FACIAL_PREVIEW_IMAGE"
        const val REQUEST_KEY_FACIAL_PREVIEW_IMAGE_FILE_PATH =
            "REQUEST_KEY_FACIAL_PREVIEW_IMAGE_FILE_PATH"

        const val REQUEST_KEY_FACIAL_PREVIEW_IMAGE_RETURN_TYPE =
            "REQUEST_KEY_FACIAL_PREVIEW_IMAGE_SUCCESS"
    }


    private val mPresenter: MainFacialRecognitionContract.Presenter by inject()


    override fun getBindingInflater(): (LayoutInflater) -> FragmentMainFacialRecognitionBinding =
        FragmentMainFacialRecognitionBinding::inflate

    override fun viewInstance(): MainFacialRecognitionContract.View = this

    override fun presenterInstance(): MainFacialRecognitionContract.Presenter = mPresenter

    override fun initViews() {

        // From Android 13 (TIRAMISU) image access needs READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        mPresenter.onInit()
        // Posted on the main looper, so onInitWithDelay runs on the UI thread 300 ms after onInit
        // rather than within this same call.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            mPresenter.onInitWithDelay()
        }, 300)

        setFragmentResultListener(
            REQUEST_KEY_TIPS_RESULT
        ) { _, bundle ->
            val isSuccess = bundle.getBoolean(
                REQUEST_KEY_TIPS_RESULT_SUCCESS,
                false
            )
            // isSuccess is false when the tips screen sets no flag, so an empty result reaches the
            // presenter as a failure.
            mPresenter.onResultTipsScreen(isSuccess)
        }

        setFragmentResultListener(
            REQUEST_KEY_FACIAL_PREVIEW_IMAGE
        ) { _, bundle ->

            val returnType = bundle.getInt(
                REQUEST_KEY_FACIAL_PREVIEW_IMAGE_RETURN_TYPE,
                CAMERA
            )

            // filePath is null when the preview screen puts no path in the bundle, and returnType
            // falls back to CAMERA (2) when it is absent.
            val filePath = bundle.getString(
                REQUEST_KEY_FACIAL_PREVIEW_IMAGE_FILE_PATH
            )
            mPresenter.onResultPreviewImageScreen(returnType, filePath)
        }

        binding.vValidateDocumentButton.setOnClickListener {
            mPresenter.onValidateDocumentButtonClicked()
        }


        binding.backButton.setOnClickListener {
            callCloseAlert()
        }

        // Tied to viewLifecycleOwner, so the system back callback goes away with this view; back
        // shows the same close dialog as the back button instead of leaving directly.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            callCloseAlert()
        }
    }

    /**
     * Asks the user to confirm leaving; confirming finishes the whole host activity rather than
     * popping this fragment, and declining runs no code here.
     */
    private fun callCloseAlert() {
        val dialog = NewConfigurableDialog.newInstance(
            R.drawable.ic_bye,
            R.string.close_facial_recognition,
            R.string.information_will_be_lost,
            R.string.yes,
            R.string.no,
            R.color.colorPrimary
        )
        dialog.setListener(object : NewConfigurableDialog.Listener {
            override fun onConfirmClicked() {

                activity?.finish()
            }

            override fun onDeclineClicked() {
            }

        })
        dialog.show(parentFragmentManager, "ConfirmDeclineWithAnimationDialog.TAG")
    }


    override fun getProgressBar(): View = binding.pbLoading

    /**
     * Offers the four document types; each listener callback sends a fixed code to the presenter
     * in the same order as the string list, e.g. the second entry sends "CNH" and the fourth sends
     * "Passport".
     */
    override fun showDocumentOptionDialog() {

        val modal = ChooseMediaBottomSheet.newInstance(
            R.string.document_choose_type,
            listOf(
                R.string.document_type_rg,
                R.string.document_type_cnh,
                R.string.document_type_rne,
                R.string.document_type_passaporte
            ),
            true
        )

        modal.setListener(object : ChooseMediaBottomSheet.OnOptionSelectedListener {
            override fun firstOption() {
                mPresenter.optionChoose("RG")
            }

            override fun secondOption() {
                mPresenter.optionChoose("CNH")
            }

            override fun thirdOption() {
                mPresenter.optionChoose("RNE")
            }

            override fun fourthOption() {
                mPresenter.optionChoose("Passport")
            }

        })

        modal.show(childFragmentManager, "ChooseMediaBottomSheet.TAG")
    }

    override fun navigateToTipsToTakePicture(documentType: String, validationSteep: String) {

        navigate(
            MainFacialRecognitionFragmentDirections
                .actionMainFacialRecognitionToTipsFacialRecognition(
                    documentType, validationSteep
                )
        )

    }

    override fun navigateToImagePreviewScreen(filePath: String, isSelfie: Boolean) {

        navigate(
            MainFacialRecognitionFragmentDirections
                .actionMainFacialRecognitionToPreviewImageScreen(
                    filePath,
                    isSelfie
                )
        )
    }

    /**
     * Hides both views that make up the document button.
     */
    override fun hideDocumentOption() {
        binding.vValidateDocumentButton.visibility = View.GONE
        binding.validateDocumentButton.visibility = View.GONE
    }

    override fun hideWhiteView() {
        MyAnimationUtils.fadeOut(binding.vBackgroundWhite)
    }

    override fun showWhiteView() {
        binding.vBackgroundWhite.visibility = View.VISIBLE
    }

    /**
     * Shows the validated mark and disables the document view so the document step cannot be
     * started again from here.
     */
    override fun showThatDocumentWasValidated() {

        binding.ivDocumentValidated.visibility = View.VISIBLE
        binding.vValidateDocumentButton.isEnabled = false

    }

    /**
     * Turns the selfie view into a transparent ripple target at alpha 0 and only now attaches its
     * click listener, so selfie taps reach the presenter only after this call.
     */
    override fun unlockSelfie() {

        binding.vValidateSelfieButton.background =
            ResourcesCompat.getDrawable(resources, R.drawable.bg_ripple_transparent, null)
        binding.vValidateSelfieButton.alpha = 0F
        binding.vValidateSelfieButton.setOnClickListener {
            mPresenter.onValidateSelfieClicked()
        }

    }

    override fun callValidationScreen(
        mSocialId: String,
        documentTypeChosen: String,
        documentSelfieFilePath: String
    ) {

        navigate(
            MainFacialRecognitionFragmentDirections
                .actionMainFacialRecognitionToValidationAndResult(
                    mSocialId,
                    documentTypeChosen,
                    documentSelfieFilePath
                )
        )

    }

    /**
     * Opens CameraActivity with the screen type in the EXTRA_TYPE_SCREEN extra and request code
     * CAMERA (2); its result arrives in onActivityResult.
     */
    override fun callTakePictureScreen(type: Int) {

        val intent = Intent(activity, CameraActivity::class.java)
        intent.putExtra("EXTRA_TYPE_SCREEN", type)
        startActivityForResult(
            intent,
            MainFacialRecognitionFragment.CAMERA,
            MySlideActivityAnimation.TRANSLATE_FADE
        )

    }

    /**
     * Changes nothing on screen; it only hands the id to the presenter through setSocialId.
     */
    override fun updateSocialId(socialId: String?) {

        mPresenter.setSocialId(socialId)

    }

    fun setFacialRecognitionOnly(facialRecognitionOnly: Boolean) {
        mPresenter.setFacialRecognitionOnly(facialRecognitionOnly)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        mPresenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * True if any listed permission is not granted, e.g. camera granted but image read denied
     * gives true; only when all are granted is it false. requireContext throws if the fragment is
     * detached.
     */
    override fun hasNoPermissions(): Boolean {

        return permissions.any {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) != PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Requests all listed permissions at once with request code 0; nothing happens when no
     * activity is attached.
     */
    override fun requestPermission() {

        activity?.let {
            ActivityCompat.requestPermissions(
                it,
                permissions.toTypedArray(),
                0
            )
        }
    }

    /**
     * Disables both the document and selfie views; unlockAddPictureButton and
     * unlockAddSelfieButton re-enable each one separately.
     */
    override fun lockButtons() {

        binding.vValidateDocumentButton.isEnabled = false
        binding.vValidateSelfieButton.isEnabled = false
    }

    override fun unlockAddPictureButton() {
        binding.vValidateDocumentButton.isEnabled = true
    }


    override fun unlockAddSelfieButton() {
        binding.vValidateSelfieButton.isEnabled = true
    }


    override fun getFileSizeMB(file: File): Double =
        ImageUtils.getSizeFileMB(
            file
        )


    /**
     * Returns null when the fragment has no context, otherwise whatever ImageUtils produces for
     * the given resize percentage.
     */
    override fun compressImage(
        file: File, percToResize: Int
    ): File? {
        context?.let {
            return ImageUtils.compressImageAndSaveBitmapToFile(
                file,
                percToResize, requireContext()
            )
        }
        return null
    }
}
