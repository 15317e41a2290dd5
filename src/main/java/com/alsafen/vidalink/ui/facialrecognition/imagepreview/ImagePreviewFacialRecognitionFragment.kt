/*
 * Shows a captured photo and returns the user's choice to the screen that opened it. Navigation
 * args supply the file path and selfie flag. initViews asks the injected presenter to render, and
 * the presenter calls back into showImage and changeLegendToSelfie. Confirm, retake and system
 * back all go through returnWithResult, which posts a fragment result carrying the choice code and
 * the same file path, then pops this destination.
 */
package com.alsafen.vidalink.ui.facialrecognition.imagepreview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentImagePreviewFacialRecognitionBinding
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.bumptech.glide.Glide

import java.io.File

import org.koin.android.ext.android.inject

class ImagePreviewFacialRecognitionFragment : NewBaseFragment<
    ImagePreviewFacialRecognitionContract.View,
    ImagePreviewFacialRecognitionContract.Presenter,
    FragmentImagePreviewFacialRecognitionBinding
>(), ImagePreviewFacialRecognitionContract.View {

    // Result codes stored under the success key of the posted bundle; the receiving screen
    // compares against these values to tell confirm, retake and cancel apart.
    companion object {
        const val RETURN_TYPE_CONFIRM = 1
        const val RETURN_TYPE_TAKE_AGAIN = 2
        const val RETURN_TYPE_CANCEL = 3
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentImagePreviewFacialRecognitionBinding =
        FragmentImagePreviewFacialRecognitionBinding::inflate

    override fun viewInstance(): ImagePreviewFacialRecognitionContract.View {
        return this
    }

    private val mPresenter: ImagePreviewFacialRecognitionContract.Presenter by inject()

    private val args: ImagePreviewFacialRecognitionFragmentArgs by navArgs()

    override fun presenterInstance(): ImagePreviewFacialRecognitionContract.Presenter {
        return mPresenter
    }

    override fun getExtraFilePath(): String {
        return args.extraFilePath
    }

    override fun extraIsSelfiePreview(): Boolean {
        return args.extraIsSelfiePreview
    }

    override fun initViews() {
        mPresenter.onInit()

        binding.btYes.setOnClickListener {
            returnWithResult(RETURN_TYPE_CONFIRM)
        }

        binding.btNoTakeAgain.setOnClickListener {
            returnWithResult(RETURN_TYPE_TAKE_AGAIN)
        }

        // Bound to viewLifecycleOwner, so the callback is removed along with the view; while
        // active, back reports cancel instead of just leaving the screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            returnWithResult(RETURN_TYPE_CANCEL)
        }
    }

    // The result is set before popping so it is already posted under the request key when this
    // destination leaves; the choice code and the file path travel in the same bundle.
    private fun returnWithResult(result: Int) {
        val bundle = Bundle()
        bundle.putInt("REQUEST_KEY_FACIAL_PREVIEW_IMAGE_SUCCESS", result)
        bundle.putString("REQUEST_KEY_FACIAL_PREVIEW_IMAGE_FILE_PATH", getExtraFilePath())
        setFragmentResult("REQUEST_KEY_FACIAL_PREVIEW_IMAGE", bundle)
        findNavController().popBackStack()
    }

    override fun getProgressBar(): View? {
        return null
    }

    override fun showImage(extraFilePath: String) {
        // Skips loading when the fragment has no context, as after detaching; otherwise the path
        // is wrapped as a file Uri for Glide to load into the preview.
        context?.let {
            val imageLocation = Uri.fromFile(File(extraFilePath))
            Glide.with(it).load(imageLocation).into(binding.ivPreview)
        }
    }

    override fun changeLegendToSelfie() {
        binding.tvLabel.setText(R.string.legend_preview)
    }
}
