/*
 * Runs the screen where the user enters a code for the register or forgot-password flow, with the
 * logic in an injected presenter and this fragment acting as its passive view. Text edits, focus
 * changes, IME actions and clicks are forwarded to the presenter, which calls back view methods to
 * restyle the field, toggle the confirm button, show loading or navigate. An activity-scoped
 * shared view model supplies email, phone and social id and receives logging, loading state and
 * the validation type. Before navigating onward, the fields are disabled and the navigation is
 * posted 100 ms later on the main looper.
 */
package com.alsafen.vidalink.ui.register.dataValidation.emailValidation

import com.alsafen.vidalink.utils.androidutils.boxBackgroundColorStateList
import com.alsafen.vidalink.utils.androidutils.endIconTintList
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentEmailValidationBinding
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.newLogin.RegisterSharedViewModel
import com.alsafen.vidalink.utils.androidutils.KeyboardUtil
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.Mask
import com.alsafen.vidalink.utils.androidutils.navigate
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EmailValidationFragment : NewBaseFragment<EmailValidationContract.View,
        EmailValidationContract.Presenter,
        FragmentEmailValidationBinding>(), EmailValidationContract.View {

    /**
     * Returned by presenterInstance so the base fragment can bind it to this view.
     */
    private val mPresenter: EmailValidationContract.Presenter by inject()
    /**
     * Shared at activity scope, so the email, phone and social id read here are the values stored
     * by earlier screens of the flow.
     */
    private val viewModel: RegisterSharedViewModel by sharedViewModel()
    /**
     * Carries isForgotPassword from the previous destination; it is forwarded unchanged to the SMS
     * screen.
     */
    private val args: EmailValidationFragmentArgs by navArgs()

    override fun viewInstance(): EmailValidationContract.View = this

    override fun getBindingInflater(): (LayoutInflater) -> FragmentEmailValidationBinding =
        FragmentEmailValidationBinding::inflate

    override fun presenterInstance(): EmailValidationContract.Presenter = mPresenter

    override fun initViews() {
        // The presenter is initialised before any listener is attached, so it is set up before the
        // first user event reaches it.
        mPresenter.onInit()
        initObservers()

        // The same screen-name constant goes both to the shared view model and to Logger.
        viewModel.sendScreenName(EMAIL_SCREEN_CLICKSTREAM)
        Logger.setScreenName(requireActivity(), EMAIL_SCREEN_CLICKSTREAM)

        binding.tvResendEmail.setOnClickListener {
            mPresenter.onResendEmailClicked()
        }

        binding.tvSendSmsCode.setOnClickListener {
            mPresenter.onSendSmsCodeClicked()
        }

        binding.btnConfirmRegister.setOnClickListener {
            mPresenter.onConfirmRegisterClicked()
        }

        binding.etCodeEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // onTextChanged receives the whole current text, not only the changed range, so the
            // presenter always validates the complete value.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                mPresenter.onTextChanged(text.toString())
            }

            override fun afterTextChanged(text: Editable?) {
            }
        })

        binding.etCodeEmail.setOnFocusChangeListener { v, hasFocus ->
            mPresenter.etHasFocus(hasFocus)
        }

        // Returning true consumes the editor action, so the default IME handling does not run and
        // the presenter alone decides what happens.
        binding.etCodeEmail.setOnEditorActionListener { v, actionId, event ->
            mPresenter.onImeAction(actionId)
            true
        }
    }

    override fun setFieldGrey() {
        // Grey uses R.color.background, the same colour showSuccess applies; white is the colour
        // showError applies.
        binding.tilCodeEmail.boxBackgroundColorStateList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.background))
    }

    override fun setFieldWhite() {
        binding.tilCodeEmail.boxBackgroundColorStateList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, so a field left white or in a styled state returns to grey when
        // the screen reappears.
        setFieldGrey()
    }

    override fun clearEndDrawable() {
        binding.tilCodeEmail.setEndIconDrawable(null)
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view; a null email
        // leaves the previously masked text in place.
        viewModel.email.observe(viewLifecycleOwner, Observer { email ->
            email?.let {
                binding.tvEmailValue.text = Mask.maskEmail(it)
            }
        })
    }

    override fun setLogValue(value: String) {
        viewModel.sendLogValue(value)
    }

    /**
     * Forgot-password mode swaps the SMS link for the forgot link, and each click both notifies
     * the presenter and asks the view model to open the FAQ.
     */
    override fun setupForgotPassword() {
        binding.tvForgotRegister.setOnClickListener {
            mPresenter.forgotPasswordClick()
            viewModel.openSacFaq()
        }
        binding.tvForgotRegister.visibility = View.VISIBLE
        binding.tvSendSmsCode.visibility = View.GONE
    }

    /**
     * Success state: green check icon, valid stroke selector, grey background, error hidden and
     * confirm button enabled at full opacity.
     */
    private fun showSuccess(inputLayout: TextInputLayout) {
        inputLayout.apply {
            endIconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_green_check, null)
            endIconTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green_500
                )
            )

            setBoxStrokeColorStateList(
                AppCompatResources.getColorStateList(
                    requireContext(),
                    R.color.outline_field_stroke_valid_selector
                )
            )

            boxBackgroundColorStateList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.background))

            // hideError makes the message INVISIBLE rather than GONE, so the layout keeps its
            // space, and clears the edit text's compound drawables.
            hideError(binding.etCodeEmail, binding.tvError)
            binding.btnConfirmRegister.apply {
                isEnabled = true
                alpha = 1.0f
            }
        }
    }

    /**
     * Error state, the mirror of showSuccess: yellow alert icon, invalid stroke selector, white
     * background, message shown and confirm button disabled at half opacity.
     */
    private fun showError(inputLayout: TextInputLayout, textView: TextView, errorMessage: Int) {
        inputLayout.apply {
            endIconDrawable =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_yellow_alert, null)
            setBoxStrokeColorStateList(
                AppCompatResources.getColorStateList(
                    requireContext(),
                    R.color.outline_field_stroke_invalid_selector
                )
            )
            endIconTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yellow_500
                )
            )
            boxBackgroundColorStateList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
            textView.apply {
                text = getString(errorMessage)
                visibility = View.VISIBLE
            }

            binding.btnConfirmRegister.apply {
                isEnabled = false
                alpha = 0.5f
            }
        }
    }

    override fun fieldSuccess() {
        showSuccess(binding.tilCodeEmail)
    }

    override fun fieldError() {
        showError(binding.tilCodeEmail, binding.tvError, R.string.code_not_valid)
    }

    override fun callSmsValidationFragment() {
        disableFields()
        viewModel.setIsLoading(true)

        // Only the navigation is delayed; the loading flag, end icon and text below change at
        // once, so loading is set true and back to false before navigation runs.
        Handler(Looper.getMainLooper()).postDelayed({
            navigate(EmailValidationFragmentDirections.actionEmailValidationFragmentToSmsValidationFragment(
                args.isForgotPassword
            ))
        }, 100L)
        viewModel.setIsLoading(false)
        clearEndDrawable()
        // The code field is emptied now, before the delayed navigation, so the field is blank if
        // the user returns to this screen.
        binding.etCodeEmail.text?.clear()
    }

    /**
     * Same sequence as callSmsValidationFragment, but it uses the isForgotPassword parameter
     * instead of the navigation argument.
     */
    override fun callRegisterPassword(isForgotPassword: Boolean) {
        disableFields()
        viewModel.setIsLoading(true)

        Handler(Looper.getMainLooper()).postDelayed({
            navigate(
                EmailValidationFragmentDirections.actionEmailValidationFragmentToPasswordRegisterFragment(
                    isForgotPassword
                )
            )
        }, 100L)

        viewModel.setIsLoading(false)
        clearEndDrawable()
        binding.etCodeEmail.text?.clear()
    }

    override fun isForgotPassword(): Boolean = args.isForgotPassword

    override fun getProgressBar(): View = binding.pbLoading


    override fun showLoading() {
        super.showLoading()
        // The label is blanked so only the progress bar shows on the button; hideLoading restores
        // it from the string resource.
        binding.btnConfirmRegister.text = ""
        disableFields()
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.btnConfirmRegister.text = getString(R.string.btn_confirm_register)
        enableFields()
    }

    /**
     * Blocks every input on the screen; the fields stay blocked until enableFields runs through
     * hideLoading.
     */
    private fun disableFields() {
        binding.tvForgotRegister.isEnabled = false
        binding.tilCodeEmail.isFocusableInTouchMode = false
        binding.etCodeEmail.isFocusableInTouchMode = false
        binding.tilCodeEmail.isFocusable = false
        binding.etCodeEmail.isFocusable = false
        binding.tvResendEmail.isClickable = false
        binding.tvSendSmsCode.isClickable = false
        binding.btnConfirmRegister.apply {
            isEnabled = false
        }
    }

    private fun enableFields() {
        binding.tvForgotRegister.isEnabled = true
        // setFocusableInTouchMode(true) also makes the view focusable, so the isFocusable flags
        // cleared in disableFields need no separate restore.
        binding.tilCodeEmail.isFocusableInTouchMode = true
        binding.etCodeEmail.isFocusableInTouchMode = true
        binding.tvResendEmail.isClickable = true
        binding.tvSendSmsCode.isClickable = true
        binding.btnConfirmRegister.apply {
            isEnabled = true
        }
    }

    override fun closeKeyboard() {
        KeyboardUtil.hideKeyboard(requireActivity())
    }

    override fun setCardViewElevation(fromElevation: Float, toElevation: Float) {
        runElevationAnimation(fromElevation, toElevation, binding.cvCodeField)
    }

    /**
     * The argument is a colour resource id; it is resolved here and applied to both the ambient
     * and the spot shadow.
     */
    override fun setCardViewShadowColor(color: Int) {
        binding.cvCodeField.outlineAmbientShadowColor =
            requireContext().resources.getColor(color)
        binding.cvCodeField.outlineSpotShadowColor =
            requireContext().resources.getColor(color)
    }

    override fun setEmailValidationSelected() {
        viewModel.saveValidationType(2)
    }

    /**
     * Lets the presenter set enabled state and alpha directly, independent of the success and
     * error styling.
     */
    override fun changeButtonAvailability(isEnabled: Boolean, alpha: Float) {
        binding.btnConfirmRegister.apply {
            this.isEnabled = isEnabled
            this.alpha = alpha
        }
    }

    private fun hideError(editText: EditText, textView: TextView) {
        textView.visibility = View.INVISIBLE
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    override fun clearFieldFocus() {
        binding.etCodeEmail.clearFocus()
    }

    /**
     * These getters read the LiveData values synchronously and return null when no value has been
     * set.
     */
    override fun getEmail(): String? = viewModel.email.value

    override fun getSocialId(): String? = viewModel.socialId.value

    override fun getPhone(): String? = viewModel.phone.value

    /**
     * The token is the raw field text, passed on without trimming or formatting.
     */
    override fun getToken(): String = binding.etCodeEmail.text.toString()

    private fun runElevationAnimation(
        fromElevation: Float,
        toElevation: Float,
        target: MaterialCardView,
    ) {
        // Animates the card elevation over 300 ms, writing each animated float straight to
        // cardElevation.
        ValueAnimator.ofFloat(fromElevation, toElevation).apply {
            addUpdateListener { animation ->
                target.cardElevation = animation.animatedValue as Float
            }
            duration = 300
            start()
        }
    }

    companion object {
        const val EMAIL_SCREEN_CLICKSTREAM = "tl_confirmacao_email"
    }
}
