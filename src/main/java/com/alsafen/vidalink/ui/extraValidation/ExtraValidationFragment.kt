/*
 * Runs the view side of a screen where the user enters one extra validation value during login or
 * registration. initViews sends field edits, focus changes, the confirm tap and the help tap to
 * the presenter. The presenter then calls back into this fragment to restyle the field, toggle the
 * button, show dialogs, save values or move on. Navigation arguments supply the validation type
 * and data. Values that later screens need are written to the activity-shared
 * RegisterSharedViewModel. The facial recognition step returns through onActivityResult under
 * request code 2001.
 */
package com.alsafen.vidalink.ui.extraValidation

import com.alsafen.vidalink.utils.androidutils.boxStrokeColorStateList
import com.alsafen.vidalink.utils.androidutils.boxBackgroundColorStateList
import com.alsafen.vidalink.utils.androidutils.endIconTintList
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentExtraValidationBinding
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidation
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidationType
import com.alsafen.vidalink.model.domain.extraValidation.LoginData
import com.alsafen.vidalink.model.domain.extraValidation.RegisterData
import com.alsafen.vidalink.model.domain.userTerm.Term
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.facialrecognition.FacialRecognitionActivity
import com.alsafen.vidalink.ui.newLogin.RegisterSharedViewModel
import com.alsafen.vidalink.ui.rating.RatingActivity
import com.alsafen.vidalink.ui.register.RegisterOption
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.navigate
import com.alsafen.vidalink.utils.customViews.ConfigurableDialog
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ExtraValidationFragment :
    NewBaseFragment<ExtraValidationContract.View, ExtraValidationContract.Presenter, FragmentExtraValidationBinding>(),
    ExtraValidationContract.View {
    /**
     * Koin supplies the presenter, and presenterInstance returns this same instance, so the base
     * class and this fragment both work with one presenter.
     */
    private val mPresenter: ExtraValidationContract.Presenter by inject()
    override fun viewInstance(): ExtraValidationContract.View = this
    override fun presenterInstance(): ExtraValidationContract.Presenter = mPresenter
    override fun getProgressBar(): View = binding.pbLoading
    override fun getBindingInflater(): (LayoutInflater) -> FragmentExtraValidationBinding = { inflater ->
        FragmentExtraValidationBinding.inflate(inflater)
    }

    /**
     * sharedViewModel scopes the model to the host activity, so email, phone, term and
     * additionalValidation saved here stay readable by the other fragments in the flow.
     */
    private val viewModel: RegisterSharedViewModel by sharedViewModel()
    /**
     * Arguments are read lazily from the navigation bundle; the get*Data and
     * getExtraValidationType methods below only pass them through to the presenter.
     */
    private val args: ExtraValidationFragmentArgs by navArgs()

    override fun initViews() {
        viewModel.sendScreenName("extra_validation_login")
        // The presenter is initialised before any listener is attached, so later text, focus and
        // click events reach a presenter that has already run onInit.
        mPresenter.onInit()
        binding.etFirstField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // The whole current text is forwarded after every edit, not just the changed part, so
            // the presenter always judges the full value.
            override fun afterTextChanged(s: Editable?) {
                mPresenter.onFieldTextChange(s.toString())
            }
        })

        binding.etFirstField.setOnFocusChangeListener { _, hasFocus ->
            mPresenter.onFieldFocusChange(hasFocus)
        }

        binding.btnAccess.setOnClickListener {
            mPresenter.onConfirmButtonClicked()
        }

        binding.ivHelp.setOnClickListener {
            mPresenter.onHelpClicked()
        }
    }

    override fun setLogValue(logValue: String) {
        viewModel.sendLogValue(logValue)
    }

    override fun setTitle(title: Int) {
        binding.tvLabel.text = requireContext().getString(title)
    }

    override fun setFieldLabel(label: String) {
        binding.tvFieldLabel.text = label
    }

    /**
     * The fade runs for 200 ms while the enabled and clickable flags change at once, so a disabled
     * button stops taking taps before it has finished dimming.
     */
    override fun changeButtonAvailability(isEnabled: Boolean, alpha: Float) {
        binding.btnAccess.animate().alpha(alpha).setDuration(200L).start()
        binding.btnAccess.isEnabled = isEnabled
        binding.btnAccess.isClickable = isEnabled
    }

    /**
     * Animates the card's elevation between the two values over 300 ms. ofFloat yields Float
     * values, which makes the cast in the update listener hold; for example, 0f to 8f steps
     * through values between 0 and 8 until it ends at 8.
     */
    private fun runElevationAnimation(fromElevation: Float, toElevation: Float, target: MaterialCardView) {
        val animator = ValueAnimator.ofFloat(fromElevation, toElevation)
        animator.addUpdateListener { animation ->
            target.cardElevation = animation.animatedValue as Float
        }
        animator.duration = 300
        animator.start()
    }

    override fun setFieldElevation(fromElevation: Float, toElevation: Float) {
        runElevationAnimation(fromElevation, toElevation, binding.cvFirstField)
    }

    /**
     * The argument is a colour resource id. It is resolved once per shadow and applied to both the
     * spot and the ambient shadow, so the field's shadow takes a single colour.
     */
    override fun setFieldShadowColor(color: Int) {
        binding.cvFirstField.outlineSpotShadowColor = requireContext().resources.getColor(color)
        binding.cvFirstField.outlineAmbientShadowColor = requireContext().resources.getColor(color)
    }

    /**
     * Returns the field to its default look: it hides the end icon, clears any compound drawables,
     * and restores the default stroke selector and a white box background.
     */
    override fun setFieldNormal() {
        binding.ivFieldEnd.visibility = View.GONE
        binding.tilFirstField.boxStrokeColor = requireContext().resources.getColor(R.color.textColorHint)
        binding.etFirstField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.tilFirstField.boxStrokeColorStateList = AppCompatResources.getColorStateList(requireContext(), R.color.outline_field_stroke_selector)
        binding.tilFirstField.boxBackgroundColorStateList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
    }

    /**
     * Marks the field as invalid: it loads the yellow alert into the end icon, shows the fixed
     * wrong-value message, and switches the stroke to the invalid selector and the end-icon tint
     * to yellow.
     */
    override fun showError() {
        binding.ivFieldEnd.visibility = View.VISIBLE
        Glide.with(requireContext()).load(R.drawable.ic_yellow_alert).into(binding.ivFieldEnd)
        binding.tilFirstField.startIconDrawable?.alpha = 255
        binding.tvFirstError.text = getString(R.string.extra_validation_wrong_value)
        binding.tvFirstError.visibility = View.VISIBLE
        binding.tilFirstField.boxStrokeColorStateList = AppCompatResources.getColorStateList(requireContext(), R.color.outline_field_stroke_invalid_selector)
        binding.tilFirstField.endIconTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.yellow_500))
        binding.tilFirstField.boxBackgroundColorStateList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
    }

    /**
     * Removes the error text and restores the default stroke and background, but leaves ivFieldEnd
     * as it is; setFieldNormal is the method that hides it.
     */
    override fun hideError() {
        binding.etFirstField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.tilFirstField.boxStrokeColorStateList = AppCompatResources.getColorStateList(requireContext(), R.color.outline_field_stroke_selector)
        binding.tilFirstField.boxBackgroundColorStateList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
        binding.tvFirstError.visibility = View.GONE
    }

    override fun disableButtons() {
        binding.btnAccess.isEnabled = false
    }

    override fun enableButtons() {
        binding.btnAccess.isEnabled = true
    }

    override fun showAlreadyHasPasswordPopUp(
        animationId: Int,
        messageTitle: Int,
        messageText: Int,
        confirmButtonTextId: Int,
        declineButtonTextId: Int,
        messageTitleColor: Int
    ) {
        // Both dialog buttons re-enable the confirm button. On confirm, the shared data is cleared
        // and the user goes to the new login screen, with R.id.introFragment passed to the
        // navigate helper. The loading flag is set for the duration of that step.
        showWarningPopUp(animationId, messageTitle, messageText, confirmButtonTextId, declineButtonTextId, messageTitleColor, object : ConfigurableDialog.Listener {
            override fun onConfirmClicked() {
                enableButtons()
                viewModel.setIsLoading(true)
                closeKeyboard()
                viewModel.clearData()
                navigate(ExtraValidationFragmentDirections.actionExtraValidationFragmentToNewLoginFragment(), R.id.introFragment)
                viewModel.setIsLoading(false)
            }

            override fun onDeclineClicked() {
                enableButtons()
            }
        })
    }

    override fun showLoading() {
        super.showLoading()
        // The button label is cleared while loading so only the progress bar shows; hideLoading
        // puts the "next" text back.
        binding.btnAccess.text = ""
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.btnAccess.text = requireContext().getString(R.string.next)
    }

    override fun setIsLoading(isLoading: Boolean) {
        viewModel.setIsLoading(isLoading)
    }

    override fun showHelpDialog(message: String) {
        // The help dialog is anchored to the help icon with an offset of -50 and hosted by the
        // child fragment manager.
        ExtraValidationDialog.showAtPosition(childFragmentManager, binding.ivHelp, -50, message)
    }

    /**
     * Opens the given home activity with any extras and FLAG_ACTIVITY_CLEAR_TOP, plays a slide
     * transition and finishes the current activity, so Back does not come back to this screen.
     */
    override fun callHomeScreen(
        homeClass: Class<out AppCompatActivity>,
        extras: Bundle?
    ) {
        Intent(
            requireContext(),
            homeClass
        ).apply {
            extras?.let { putExtras(it) }
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }.also {
            startActivity(it)
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            activity?.finish()
        }
    }

    /**
     * Starts the home activity without extras, then starts RatingActivity on top of it with the
     * extras. Unlike callHomeScreen, this method does not finish the current activity.
     */
    override fun callHomeWithPharmacyEvaluation(
        homeClass: Class<out AppCompatActivity>,
        extras: Bundle?
    ) {
        Intent(requireContext(), homeClass).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }.also {
            startActivity(it)
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        Intent(requireContext(), RatingActivity::class.java).apply {
            extras?.let { putExtras(it) }
        }.also {
            startActivity(it)
        }
    }

    override fun navigateToRegister2(isForgotPassword: Boolean) {
        // Registration step two always opens with the EMAIL_PHONE option; only the forgot-password
        // flag changes.
        navigate(
            ExtraValidationFragmentDirections.actionExtraValidationFragmentToRegisterFragment2(
                RegisterOption.EMAIL_PHONE,
                isForgotPassword
            )
        )
    }

    override fun navigateToEmailValidation() {
        // The email and SMS validation screens both receive true as their single navigation
        // argument.
        navigate(ExtraValidationFragmentDirections.actionExtraValidationFragmentToEmailValidationFragment(true))
    }

    override fun navigateToSmsValidation() {
        navigate(ExtraValidationFragmentDirections.actionExtraValidationFragmentToSmsValidationFragment(true))
    }

    override fun saveTerm(term: Term) {
        viewModel.term = term
    }

    override fun setPrivacyPolicyAccepted(isAccepted: Boolean) {
        viewModel.privacyPolicyAccepted(isAccepted)
    }

    override fun saveEmail(text: String) {
        viewModel.saveEmail(text)
    }

    override fun savePhone(text: String) {
        viewModel.savePhone(text)
    }

    override fun saveAdditionalValidation(value: String) {
        viewModel.additionalValidation = value
    }

    override fun showCustomDialog(msgId: Int) {
        super.showCustomDialog(msgId)
        // The button comes back 350 ms after the dialog is shown. The delay is posted on the main
        // looper, so it runs even if the view is gone by then.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                enableButtons()
            },
            350
        )
    }

    override fun getExtraValidationType(): ExtraValidationType {
        return args.extraValidationType
    }

    override fun getExtraValidationData(): ExtraValidation {
        return args.extraValidationData
    }

    override fun getLoginData(): LoginData? {
        return args.loginData
    }

    override fun getRegisterData(): RegisterData? {
        return args.registerData
    }

    /**
     * Sets two analytics user properties; the holder flag is stored as the string "true" or
     * "false".
     */
    override fun sendTags(companyId: String, isHolder: Boolean) {
        Logger.setUserProperty(requireContext(), "User_company", companyId)
        Logger.setUserProperty(requireContext(), "User_cardholder", isHolder.toString())
    }

    override fun callFacialRecognitionValidator(cpf: String) {
        callFacialRecognitionScreen(cpf, false)
    }

    override fun callValidatedSelfieToChangePassword(cpf: String) {
        callFacialRecognitionScreen(cpf, true)
    }

    /**
     * Builds the launch for both facial recognition paths: the ID goes in EXTRA_SOCIAL_ID, and the
     * boolean (false for the validator, true for the password-change selfie) goes in
     * EXTRA_FACIAL_RECOGNITION_ONLY. If the fragment has no context, nothing is launched.
     */
    private fun callFacialRecognitionScreen(cpf: String, isJustFacialValidation: Boolean) {
        context?.let {
            Intent(it, FacialRecognitionActivity::class.java).apply {
                putExtra("EXTRA_SOCIAL_ID", cpf)
                putExtra("EXTRA_FACIAL_RECOGNITION_ONLY", isJustFacialValidation)
            }.also {
                // 2001 is the request code checked in onActivityResult
                startActivityForResult(it, 2001)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored. RESULT_OK lets the presenter continue; any other
        // result, including a cancelled activity, only turns the shared loading flag off.
        if (requestCode == 2001) {
            if (resultCode == Activity.RESULT_OK) {
                mPresenter.facialRecognitionOk()
            } else {
                setIsLoading(false)
            }
        }
    }
}
