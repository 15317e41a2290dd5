/*
 * Shows a tips screen and reports back whether the user confirmed. initViews first lets the
 * injected presenter pick the content, which may call showSelfieTips, and then wires the buttons.
 * Each button stores a boolean fragment result under a fixed request key and pops the back stack.
 */
package com.alsafen.vidalink.ui.facialrecognition.tips

import android.view.LayoutInflater
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentTipsFacialRecognitionBinding
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment

import org.koin.android.ext.android.inject

class TipsFacialRecognitionFragment() : NewBaseFragment<TipsFacialRecognitionContract.View,
        TipsFacialRecognitionContract.Presenter,
        FragmentTipsFacialRecognitionBinding>(),
        TipsFacialRecognitionContract.View {
    override fun getProgressBar(): View? = null

    private val mPresenter: TipsFacialRecognitionContract.Presenter by inject()

    private val args: TipsFacialRecognitionFragmentArgs by navArgs()

    override fun getBindingInflater(): (inflater: LayoutInflater) -> FragmentTipsFacialRecognitionBinding {
        return FragmentTipsFacialRecognitionBinding::inflate
    }

    override fun viewInstance(): TipsFacialRecognitionContract.View = this

    override fun presenterInstance(): TipsFacialRecognitionContract.Presenter = mPresenter

    /**
     * Both getters read the lazily parsed navigation arguments, so a missing key yields the "0"
     * default from the args class.
     */
    override fun getExtraTypeScreen(): String = args.extraTypeScreen

    override fun getExtraValidationSteep(): String = args.extraValidationSteep

    override fun initViews() {
        mPresenter.onInit()
        // Confirm reports true and the back button reports false; both end by leaving this screen.
        binding.btConfirm.setOnClickListener { this.backToMain(true) }
        binding.backButton.setOnClickListener { this.backToMain(false) }
    }

    private fun backToMain(success: Boolean) {
        val result = bundleOf("REQUEST_KEY_FACIAL_RECOGNITION_RESULT_SUCCESS" to success)
        // Storing the result before popping means it is already waiting under this key when the
        // previous screen returns.
        setFragmentResult("REQUEST_KEY_FACIAL_RECOGNITION_RESULT", result)
        findNavController().popBackStack()
    }

    override fun showSelfieTips() {
        // Replaces the title, four tip texts and three icons; anything not set here keeps what the
        // layout defines.
        binding.tipsTitle.setText(R.string.tips_to_good_photo_selfie)
        binding.tipText1.setText(R.string.tip1_text_selfie)
        binding.tipText2.setText(R.string.tip2_text_selfie)
        binding.tipText3.setText(R.string.tip3_text_selfie)
        binding.tipText4.setText(R.string.tip4_text_selfie)
        binding.tipIcon1.setImageResource(R.drawable.tip_user)
        binding.tipIcon2.setImageResource(R.drawable.ic_vt_acessories_tips2)
        binding.tipIcon3.setImageResource(R.drawable.ic_vt_glasses_tips_3)
    }

}
