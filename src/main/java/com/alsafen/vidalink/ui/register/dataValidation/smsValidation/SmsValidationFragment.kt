/*
 * Runs the SMS code check screen of the registration and forgot-password flows. It shows the
 * masked phone number, takes the code either typed by the user or filled in from an incoming SMS
 * through the SMS Retriever receiver, and forwards every click, keystroke, focus change and IME
 * action to the presenter. The presenter then drives the screen back through the View methods:
 * timer, field styling, button state, loading and navigation. Phone, email and social id are read
 * from the activity-scoped RegisterSharedViewModel that the other register screens share. Because
 * timer is lateinit, initTimer has to run before cancelTimer or any resend or call click reaches
 * timer.start.
 */
package com.alsafen.vidalink.ui.register.dataValidation.smsValidation

import com.alsafen.vidalink.utils.androidutils.boxStrokeColorStateList
import com.alsafen.vidalink.utils.androidutils.endIconTintList
import android.animation.ValueAnimator
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentSmsValidationBinding
import com.alsafen.vidalink.services.NewSmsBroadCastReceiver
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.newLogin.RegisterSharedViewModel
import com.alsafen.vidalink.utils.PhoneUtil
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.navigate
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Acts as its own contract View; the base fragment gets the view and presenter from viewInstance
 * and presenterInstance and the layout from getBindingInflater.
 */
class SmsValidationFragment :
    NewBaseFragment<SmsValidationContract.View, SmsValidationContract.Presenter, FragmentSmsValidationBinding>(),
    SmsValidationContract.View {

    companion object {
        /**
         * Tick interval in milliseconds, so the countdown label updates about once per second.
         */
        const val TICK_COUNT_DOWN_TIMER: Long = 1000
        /**
         * Total countdown of 60 seconds, which is 60,000 ms.
         */
        val TIME_RUNNING_COUNT_DOWN_TIMER = 60 * DateUtils.SECOND_IN_MILLIS
    }

    private val mPresenter: SmsValidationContract.Presenter by inject()
    private val viewModel: RegisterSharedViewModel by sharedViewModel()
    private val args: SmsValidationFragmentArgs by navArgs()
    /**
     * Created and started by initTimer; the click handlers restart this same instance, and
     * CountDownTimer.start begins the full 60 seconds again.
     */
    private lateinit var timer: CountDownTimer
    /**
     * String resource id for the countdown label, set by changeTextForMessage; while it is null,
     * ticks leave the label text unchanged.
     */
    private var mMessageForTimer: Int? = null
    lateinit var smsRetrieverClient: SmsRetrieverClient
    private lateinit var smsReceiver: NewSmsBroadCastReceiver
    /**
     * Set only after onStop has unregistered the receiver, so onStart registers a new one after a
     * stop but not on the first start.
     */
    private var smsReceiverStopped = false

    override fun getBindingInflater(): (LayoutInflater) -> FragmentSmsValidationBinding =
        FragmentSmsValidationBinding::inflate

    override fun viewInstance(): SmsValidationContract.View = this

    override fun presenterInstance(): SmsValidationContract.Presenter = mPresenter

    /**
     * Observers are attached before the presenter's init runs, and the SMS retriever starts last,
     * once all listeners exist.
     */
    override fun initViews() {
        initObservers()
        mPresenter.init()
        viewModel.sendScreenName("tl_confirmacao_celular")
        Logger.setScreenName(requireActivity(), "tl_confirmacao_celular")

        // Resending restarts the countdown from 60 seconds at the same time as the presenter
        // handles the request.
        binding.tvResendSms.setOnClickListener {
            mPresenter.onResendSmsClicked()
            timer.start()
        }
        binding.tvSendEmailCode.setOnClickListener {
            mPresenter.onSendEmailClicked()
        }
        binding.tvReceiveCall.setOnClickListener {
            mPresenter.onReceiveCallClicked()
            timer.start()
        }
        // The phone icon and the call text trigger the same presenter call and timer restart.
        binding.ivPhoneFull.setOnClickListener {
            mPresenter.onReceiveCallClicked()
            timer.start()
        }
        binding.btnConfirmRegister.setOnClickListener {
            mPresenter.onConfirmRegisterClicked()
        }
        binding.etCodeSms.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Sends the whole current text on every change; a null sequence becomes the string
                // "null" through Kotlin's nullable toString.
                mPresenter.onTextChanged(charSequence.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etCodeSms.setOnFocusChangeListener { _, hasFocus ->
            mPresenter.etHasFocus(hasFocus)
        }
        // Returning true marks the editor action as consumed, so the IME's default action for that
        // key does not also run.
        binding.etCodeSms.setOnEditorActionListener { _, actionId, _ ->
            mPresenter.onImeAction(actionId)
            true
        }
        startSmsRetriever()
    }

    override fun clearEndDrawable() {
        binding.tilCodeSms.endIconDrawable = null
    }

    private fun initObservers() {
        viewModel.phone.observe(viewLifecycleOwner) { phoneFull ->
            try {
                // Shows the phone with its middle digits masked
                val phone = PhoneUtil.cleanPhone(phoneFull)
                // Example: a cleaned phone "11987654321" gives ddd "11", character '9' at index 2
                // and the tail "4321" from index 7, so the label shows "11 9****-4321". A phone
                // shorter than 7 characters throws in substring and is caught below, leaving the
                // label unchanged.
                val ddd = phone?.substring(0, 2)
                val newPhone = "$ddd ${phone?.get(2)}****-${phone?.substring(7)}"
                binding.tvPhoneNumber.text = newPhone
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        // The emitted value is ignored; each emission only hides the keyboard and drops focus from
        // the code field.
        viewModel.closeKeyBoardAndClearFocus.observe(viewLifecycleOwner) {
            closeKeyboard()
            clearFieldFocus()
        }
    }

    override fun setFieldGrey() {
        binding.tilCodeSms.setBoxBackgroundColorStateList(
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.background)
            )
        )
    }

    override fun setFieldWhite() {
        binding.tilCodeSms.setBoxBackgroundColorStateList(
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
        )
    }

    /**
     * Swaps the email-code link for the forgot-register link; a tap notifies the presenter and
     * opens the help FAQ through the view model.
     */
    override fun setupForgotPassword() {
        binding.tvForgotRegister.setOnClickListener {
            mPresenter.forgotRegisterClicked()
            viewModel.openSacFaq()
        }
        binding.tvForgotRegister.visibility = View.VISIBLE
        binding.tvSendEmailCode.visibility = View.GONE
    }

    /**
     * Each call creates a new client and receiver, so onStop always unregisters the most recently
     * registered instance.
     */
    private fun startSmsRetriever() {
        smsReceiverStopped = false
        smsRetrieverClient = SmsRetriever.getClient(requireActivity())
        smsReceiver = NewSmsBroadCastReceiver()
        // Registered on the application context with SmsRetriever.SEND_PERMISSION, so only a
        // sender holding that permission can deliver SMS_RETRIEVED_ACTION; it is exported because
        // that broadcast comes from outside the app.
        ContextCompat.registerReceiver(
            requireActivity().applicationContext,
            smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
        val task: Task<Void> = smsRetrieverClient.startSmsRetriever()
        // The OTP listener is attached only after the retriever has started successfully; on
        // failure the receiver stays registered but has no listener.
        task.addOnSuccessListener {
            smsReceiver.initOTPListener(object : NewSmsBroadCastReceiver.OTPReceiveListener {
                override fun onOTPReceived(otp: String) {
                    // Writing the code into the field fires the TextWatcher, so an auto-filled
                    // code takes the same presenter path as a typed one.
                    binding.etCodeSms.setText(otp.trim())
                }

                override fun onOTPTimeOut() {
                }
            })
        }

        task.addOnFailureListener { exception ->
            exception.stackTrace
        }
    }

    override fun onStart() {
        super.onStart()
        if (smsReceiverStopped) startSmsRetriever()
    }

    /**
     * Unregistering throws if the receiver is not registered; the exception is caught and the flag
     * stays unchanged, so onStart does not start a second retriever.
     */
    override fun onStop() {
        try {
            requireActivity().applicationContext.unregisterReceiver(smsReceiver)
            smsReceiverStopped = true
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        super.onStop()
    }

    override fun cancelTimer() {
        timer.cancel()
    }

    /**
     * Builds and starts the timer at once. Each tick shows the label and reports to the presenter,
     * and the presenter is told when the countdown ends.
     */
    override fun initTimer() {
        timer = object : CountDownTimer(TIME_RUNNING_COUNT_DOWN_TIMER, TICK_COUNT_DOWN_TIMER) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded down: 42,500 ms left shows "42".
                val countingTimer = (millisUntilFinished / DateUtils.SECOND_IN_MILLIS).toString()
                binding.tvCodeValidForSeconds.visibility = View.VISIBLE
                setTextForMessage(countingTimer)
                mPresenter.onTickTimer()
            }

            override fun onFinish() {
                mPresenter.onFinishCountDownTimer()
            }
        }.start()

    }

    private fun setTextForMessage(time: String) {
        mMessageForTimer?.let {
            // The resource must take one format argument, which receives the seconds string.
            binding.tvCodeValidForSeconds.text = context?.getString(it, time)
        }
    }

    /**
     * The title changes at once, but the new countdown message appears only on the next tick.
     */
    override fun changeTextForMessage(msgId: Int, fieldTitleMsgId: Int) {
        this.mMessageForTimer = msgId
        binding.tvSmsCode.setText(fieldTitleMsgId)
    }

    /**
     * Replaces the resend-SMS link with the call option (text and icon) and makes both tappable.
     */
    override fun showCallIcon() {
        makeResendSmsClickable()
        binding.ivPhoneFull.visibility = View.VISIBLE
        binding.tvReceiveCall.visibility = View.VISIBLE
        binding.tvReceiveCall.isClickable = true
        binding.ivPhoneFull.isClickable = true
        binding.tvResendSms.visibility = View.GONE
    }

    /**
     * Greys out the resend text and disables the resend and call controls without hiding them.
     */
    override fun makeButtonsUnclickable() {
        binding.tvResendSms.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textColorHint
            )
        )
        binding.tvReceiveCall.isClickable = false
        binding.tvResendSms.isClickable = false
        binding.ivPhoneFull.isClickable = false
    }

    override fun makeResendSmsClickable() {
        binding.tvResendSms.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.button_gradient_start_color
            )
        )
        binding.tvResendSms.isClickable = true
    }

    override fun clearField() {
        binding.etCodeSms.text?.clear()
    }

    /**
     * Controls are disabled before navigation is posted 100 ms later on the main looper, so repeat
     * taps cannot queue a second navigation. The loading flag is set and cleared right away,
     * before the posted navigation runs, and the field is cleared immediately.
     */
    override fun callEmailValidationFragment() {
        makeButtonsUnclickable()
        viewModel.setIsLoading(true)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                navigate(
                    SmsValidationFragmentDirections.actionSmsValidationFragmentToEmailValidationFragment(
                        args.isForgotPassword
                    )
                )
            },
            100L
        )
        viewModel.setIsLoading(false)
        clearField()
        clearEndDrawable()
    }

    /**
     * Works like callEmailValidationFragment but goes to password registration, using the flag
     * passed in rather than the navigation argument.
     */
    override fun callRegisterPassword(isForgotPassword: Boolean) {
        makeButtonsUnclickable()
        viewModel.setIsLoading(true)
        Handler(Looper.getMainLooper()).postDelayed({
            navigate(
                SmsValidationFragmentDirections.actionSmsValidationFragmentToPasswordRegisterFragment(
                    isForgotPassword
                )
            )
        }, 100L)
        viewModel.setIsLoading(false)
        clearField()
        clearEndDrawable()
    }

    /**
     * Valid state: green check icon, valid stroke selector, grey box background, error text hidden
     * and confirm button enabled at full opacity.
     */
    private fun showSuccess(inputLayout: TextInputLayout) {
        inputLayout.endIconDrawable =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_green_check,
                null
            )
        inputLayout.endIconTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.green_500
            )
        )
        inputLayout.boxStrokeColorStateList = AppCompatResources.getColorStateList(
            requireContext(),
            R.color.outline_field_stroke_valid_selector
        )
        inputLayout.setBoxBackgroundColorStateList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.background
                )
            )
        )
        hideError(binding.etCodeSms, binding.tvError)
        changeButtonAvailability(isEnabled = true, alpha = 1.0f)
    }

    /**
     * Invalid state: yellow alert icon, invalid stroke selector, white background, error text
     * shown and confirm button disabled at half opacity.
     */
    private fun showError(
        inputLayout: TextInputLayout,
        textView: TextView,
        @StringRes errorMessage: Int
    ) {
        inputLayout.endIconDrawable =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_yellow_alert,
                null
            )
        inputLayout.boxStrokeColorStateList = AppCompatResources.getColorStateList(
            requireContext(),
            R.color.outline_field_stroke_invalid_selector
        )
        inputLayout.endIconTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.yellow_500
            )
        )
        inputLayout.setBoxBackgroundColorStateList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        )
        textView.text = getString(errorMessage)
        textView.visibility = View.VISIBLE
        changeButtonAvailability(isEnabled = false, alpha = 0.5f)
    }

    override fun changeButtonAvailability(isEnabled: Boolean, alpha: Float) {
        binding.btnConfirmRegister.isEnabled = isEnabled
        binding.btnConfirmRegister.alpha = alpha
    }

    /**
     * Animates the code card's elevation between the two values over 300 ms.
     */
    override fun setCardViewElevation(fromElevation:Float, toElevation: Float) {
        runElevationAnimation(
            fromElevation = fromElevation,
            toElevation = toElevation,
            cardView = binding.cvCodeField
        )
    }

    /**
     * The argument is a color resource id, resolved here and applied to both the ambient and spot
     * outline shadows.
     */
    override fun setCardViewShadowColor(color: Int) {
        binding.cvCodeField.outlineAmbientShadowColor = requireContext().resources.getColor(color)
        binding.cvCodeField.outlineSpotShadowColor = requireContext().resources.getColor(color)
    }

    override fun setSmsValidationSelected() {
        viewModel.saveValidationType(1)
    }

    override fun setLogValue(value: String) {
        viewModel.sendLogValue(value)
    }

    /**
     * These read the current values from the shared view model and may be null if nothing has been
     * posted yet.
     */
    override fun getPhone(): String? = viewModel.phone.value
    override fun getEmail(): String? = viewModel.email.value
    override fun getSocialId(): String? = viewModel.socialId.value
    /**
     * Returns whatever the code field holds now, typed or auto-filled.
     */
    override fun getToken(): String = binding.etCodeSms.text.toString()

    override fun clearFieldFocus() {
        binding.etCodeSms.clearFocus()
    }

    /**
     * INVISIBLE rather than GONE keeps the error text's layout space; compound drawables are
     * cleared on the EditText itself, apart from the TextInputLayout end icon.
     */
    private fun hideError(editText: EditText, textView: TextView) {
        textView.visibility = View.INVISIBLE
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * Each update writes the interpolated float straight to cardElevation; a new animation does
     * not cancel one still running.
     */
    private fun runElevationAnimation(fromElevation: Float, toElevation: Float, cardView: MaterialCardView) {
        val animator = ValueAnimator.ofFloat(fromElevation, toElevation)
        animator.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Float
            cardView.cardElevation = animatedValue
        }
        animator.duration = 300
        animator.start()
    }

    override fun fieldSuccess() {
        showSuccess(binding.tilCodeSms)
    }

    override fun fieldError() {
        showError(
            inputLayout = binding.tilCodeSms,
            textView = binding.tvError,
            errorMessage = R.string.code_not_valid
        )
    }

    override fun isForgotPassword(): Boolean = args.isForgotPassword

    override fun getProgressBar(): View {
        return binding.pbLoading
    }

    /**
     * Besides the base progress handling, it blocks touch focus on the field, disables the links
     * and the confirm button, and blanks the button label.
     */
    override fun showLoading() {
        super.showLoading()
        binding.tvForgotRegister.isEnabled = false
        binding.tilCodeSms.isFocusableInTouchMode = false
        binding.etCodeSms.isFocusableInTouchMode = false
        binding.tilCodeSms.isFocusable = true
        binding.etCodeSms.isFocusable = true
        binding.tvSendEmailCode.isClickable = false
        binding.tvResendSms.isClickable = false
        binding.btnConfirmRegister.text = ""
        binding.btnConfirmRegister.isEnabled = false
    }

    /**
     * Restores what showLoading changed and puts the confirm label back from resources;
     * isFocusable is not touched here and stays true.
     */
    override fun hideLoading() {
        super.hideLoading()
        binding.tvForgotRegister.isEnabled = true
        binding.tilCodeSms.isFocusableInTouchMode = true
        binding.etCodeSms.isFocusableInTouchMode = true
        binding.tvSendEmailCode.isClickable = true
        binding.tvResendSms.isClickable = true
        binding.btnConfirmRegister.isEnabled = true
        binding.btnConfirmRegister.text = getString(R.string.btn_confirm_register)
    }

}
