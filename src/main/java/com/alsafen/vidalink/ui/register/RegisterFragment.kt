/*
 * Acts as the view half of a presenter pair for a register or forgot-password step: clicks and
 * mask-field results are forwarded to the injected presenter, which answers through the view
 * methods to fill fields, toggle the access button, show dialogs and navigate. Entered values and
 * hidden-field flags are stored in an activity-scoped RegisterSharedViewModel, so they outlive
 * this fragment and can be read by other destinations of the same activity. The registerOption and
 * isForgotPassword navigation arguments pick the screen's mode. inflateFieldsFragment must run
 * before onHideClick, setFirstField or setSecondField, because it is the only place fieldsFragment
 * is assigned. Most navigation methods follow one pattern: set loading, re-enable buttons or close
 * the keyboard, post the navigate call 100 ms later, then clear loading at once.
 */
package com.alsafen.vidalink.ui.register

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentRegisterBinding
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidation
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidationType
import com.alsafen.vidalink.model.domain.extraValidation.RegisterData
import com.alsafen.vidalink.model.domain.maskField.FieldType
import com.alsafen.vidalink.model.domain.maskField.MaskField
import com.alsafen.vidalink.model.domain.promoCard.PromoCard
import com.alsafen.vidalink.model.domain.userTerm.Term
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.facialrecognition.FacialRecognitionActivity
import com.alsafen.vidalink.ui.newLogin.RegisterSharedViewModel
import com.alsafen.vidalink.ui.newLogin.maskFields.MaskFieldsFragment
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.navigate
import com.alsafen.vidalink.utils.customViews.ConfigurableDialog
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterFragment : NewBaseFragment<RegisterContract.View, RegisterContract.Presenter, FragmentRegisterBinding>(), RegisterContract.View {

    /**
     * Resolved by Koin and handed to the base class through presenterInstance, so the base
     * fragment and this class share one presenter.
     */
    private val mPresenter: RegisterContract.Presenter by inject()

    /**
     * Assigned only in inflateFieldsFragment; onHideClick, setFirstField and setSecondField throw
     * UninitializedPropertyAccessException if they run first.
     */
    private lateinit var fieldsFragment: MaskFieldsFragment

    /**
     * The activity is both the store owner and the state owner here, so every fragment in this
     * activity that asks the same way gets this same instance. A new copy of this screen, for
     * example after reloadRegister1, therefore still sees the saved values.
     */
    private val viewModel: RegisterSharedViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )

    /**
     * registerOption and isForgotPassword are read here and passed on to the next destination, so
     * the mode carries through the flow.
     */
    private val args: RegisterFragmentArgs by navArgs()

    override fun viewInstance(): RegisterContract.View = this
    override fun presenterInstance(): RegisterContract.Presenter = mPresenter

    override fun getBindingInflater(): (LayoutInflater) -> FragmentRegisterBinding =
        FragmentRegisterBinding::inflate

    /**
     * The presenter is initialised before the click listeners are attached, and both taps go
     * through presenter or view model rather than being handled here.
     */
    override fun initViews() {
        mPresenter.onInit()
        binding.btnAccess.setOnClickListener {
            mPresenter.onButtonClick()
        }
        binding.tvForgotRegister.setOnClickListener {
            viewModel.openSacFaq()
        }
    }

    /**
     * These getters return the view model's current values as they stand, which can be null before
     * anything has been saved.
     */
    override fun getSocialId(): String? = viewModel.socialId.value

    override fun getBirthdate(): String? = viewModel.birthDate.value

    override fun getEmail(): String? = viewModel.email.value

    override fun getPhone(): String? = viewModel.phone.value

    override fun onHideClick() {
        fieldsFragment.hideFields()
    }

    /**
     * The callback is bound to this fragment's lifecycle. On back it clears the shared data and
     * removes itself before calling onBackPressed again. Without remove() that call would land in
     * this same callback again instead of the default back handling.
     */
    override fun setBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            viewModel.clearData()
            remove()
            requireActivity().onBackPressed()
        }
    }

    override fun getSocialIdAndBirthdayIsHidden() = viewModel.socialIdAndBirthdayIsHidden

    override fun getSEmailAndPhoneIsHidden(): Boolean = viewModel.emailAndPhoneIsHidden

    /**
     * Builds the field fragment with the two given fields and null for the third argument.
     * Success, error and hide events are routed straight to the presenter.
     */
    override fun inflateFieldsFragment(field1: MaskField, field2: MaskField) {
        fieldsFragment = MaskFieldsFragment.newInstance(field1, field2, null)

        fieldsFragment.setFieldsSuccessListener(
            object : MaskFieldsFragment.FieldsSuccessListener {
                override fun onSuccess(firstText: String, secondText: String, wasImeAction: Boolean) {
                    mPresenter.onFieldsSuccess(firstText, secondText, wasImeAction)
                }

                override fun onError(type: FieldType) {
                    mPresenter.onFieldsError(type)
                }

                override fun onHideClick(isHidden: Boolean) {
                    mPresenter.checkFieldsType(isHidden)
                }
            })

        // replace rather than add, so a second call swaps the field fragment instead of stacking a
        // new one; commit schedules the transaction and does not run it at once.
        childFragmentManager.beginTransaction().apply {
            replace(binding.flFields.id, fieldsFragment)
            commit()
        }
    }

    /**
     * Each showCustomDialog overload shows the base dialog and re-enables the buttons 350 ms
     * later, whatever the user does with the dialog.
     */
    override fun showCustomDialog(msgId: Int) {
        super.showCustomDialog(msgId)
        Handler(Looper.getMainLooper()).postDelayed({
            enableButtons()
        }, 350)
    }

    override fun showCustomDialog(msgId: Int, buttonMsgId: Int) {
        super.showCustomDialog(msgId, buttonMsgId)
        Handler(Looper.getMainLooper()).postDelayed({
            enableButtons()
        }, 350)
    }

    override fun showCustomDialog(
        msgId: Int,
        confirmButtonMsg: Int,
        declineButtonMsgId: Int,
        dismissListener: (() -> Unit)?,
        listener: GenericMessageDialog.Listener?
    ) {
        super.showCustomDialog(
            msgId,
            confirmButtonMsg,
            declineButtonMsgId,
            dismissListener,
            listener
        )
        Handler(Looper.getMainLooper()).postDelayed({
            enableButtons()
        }, 350)
    }

    override fun saveSocialIdAndBirthdayIsHiddenOnViewModel(isHidden: Boolean) {
        viewModel.socialIdAndBirthdayIsHidden = isHidden
    }

    override fun saveEmailAndPhoneIsHiddenOnViewModel(isHidden: Boolean) {
        viewModel.emailAndPhoneIsHidden = isHidden
    }

    override fun setScreenLabel(label: Int) {
        binding.tvLabel.text = getString(label)
    }

    override fun setFirstField(text: String) {
        fieldsFragment.setFirstFieldText(text)
        fieldsFragment.firstFieldSuccess()
    }

    /**
     * Confirm opens the support FAQ, decline returns to the intro screen; both first re-enable the
     * buttons the presenter may have disabled.
     */
    override fun showDuplicateSocialIdPopUp(
        animationId: Int,
        messageTitle: Int,
        messageText: Int,
        confirmButtonTextId: Int,
        declineButtonTextId: Int,
        messageTitleColor: Int
    ) {
        showWarningPopUp(
            animationId = animationId,
            messageTitle = messageTitle,
            messageText = messageText,
            confirmButtonTextId = confirmButtonTextId,
            declineButtonTextId = declineButtonTextId,
            messageTitleColor = messageTitleColor,
            listener = object : ConfigurableDialog.Listener {
                override fun onConfirmClicked() {
                    enableButtons()
                    openSacFaq()
                }

                override fun onDeclineClicked() {
                    enableButtons()
                    returnToIntro()
                }
            })
    }

    /**
     * Clears loading whenever the fragment stops, for example while FacialRecognitionActivity
     * covers it, so the indicator does not stay on when the user returns.
     */
    override fun onStop() {
        super.onStop()
        setIsLoading(false)
    }

    /**
     * Confirm reloads this screen in CPF/birthdate mode with isForgot false; decline returns to
     * the intro.
     */
    override fun showNoPasswordPopUp(
        animationId: Int,
        messageTitle: Int,
        messageText: Int,
        confirmButtonTextId: Int,
        declineButtonTextId: Int,
        messageTitleColor: Int
    ) {
        showWarningPopUp(
            animationId = animationId,
            messageTitle = messageTitle,
            messageText = messageText,
            confirmButtonTextId = confirmButtonTextId,
            declineButtonTextId = declineButtonTextId,
            messageTitleColor = messageTitleColor,
            listener = object : ConfigurableDialog.Listener {
                override fun onConfirmClicked() {
                    enableButtons()
                    reloadRegister1(isForgot = false)
                }

                override fun onDeclineClicked() {
                    enableButtons()
                    returnToIntro()
                }
            })
    }

    /**
     * Confirm clears the data and goes to login; decline only re-enables the buttons and leaves
     * the user here.
     */
    override fun showAlreadyHasPasswordPopUp(
        animationId: Int,
        messageTitle: Int,
        messageText: Int,
        confirmButtonTextId: Int,
        declineButtonTextId: Int,
        messageTitleColor: Int
    ) {
        showWarningPopUp(
            animationId = animationId,
            messageTitle = messageTitle,
            messageText = messageText,
            confirmButtonTextId = confirmButtonTextId,
            declineButtonTextId = declineButtonTextId,
            messageTitleColor = messageTitleColor,
            listener = object : ConfigurableDialog.Listener {
                override fun onConfirmClicked() {
                    enableButtons()
                    callLogin()
                }

                override fun onDeclineClicked() {
                    enableButtons()
                }
            })
    }

    /**
     * Builds the dialog directly instead of using showWarningPopUp; both buttons only re-enable
     * the buttons.
     */
    override fun showPopUpForRestrictedUser(
        animationId: Int,
        msgTitleId: Int,
        msgTitleColor: Int,
        msgId: Int,
        confirmButtonMsgId: Int,
        declineButtonMsgId: Int
    ) {
        val dialog = ConfigurableDialog.newInstance(
            animationId = animationId,
            messageTitle = msgTitleId,
            messageTitleColor = msgTitleColor,
            messageText = msgId,
            confirmButtonTextId = confirmButtonMsgId,
            declineButtonTextId = declineButtonMsgId
        )
        dialog.setListener(object : ConfigurableDialog.Listener {
            override fun onConfirmClicked() {
                enableButtons()
            }

            override fun onDeclineClicked() {
                enableButtons()
            }
        })
        dialog.show(childFragmentManager, "TAG")
    }

    /**
     * Delegates to the showWarningPopUp overload that takes a listener, supplying one whose
     * buttons only re-enable the buttons.
     */
    override fun showWarningPopUp(
        animationId: Int,
        messageTitle: Int,
        messageText: Int,
        confirmButtonTextId: Int,
        declineButtonTextId: Int,
        messageTitleColor: Int
    ) {
        showWarningPopUp(
            animationId = animationId,
            messageTitle = messageTitle,
            messageText = messageText,
            confirmButtonTextId = confirmButtonTextId,
            declineButtonTextId = declineButtonTextId,
            messageTitleColor = messageTitleColor,
            listener = object : ConfigurableDialog.Listener {
                override fun onConfirmClicked() {
                    enableButtons()
                }

                override fun onDeclineClicked() {
                    enableButtons()
                }
            })
    }

    /**
     * Passes -1 for the title and the decline text. Only the confirm button has an action:
     * re-enable, return to the intro, then clear loading.
     */
    override fun showPopUpForMinorTermError() {
        val dialog = ConfigurableDialog.newInstance(
            animationId = R.raw.warning,
            messageTitle = -1,
            messageTitleColor = R.color.grey_brown,
            messageText = R.string.attention_dependent_description,
            confirmButtonTextId = R.string.ok_understood,
            declineButtonTextId = -1
        )
        dialog.setListener(object : ConfigurableDialog.Listener {
            override fun onConfirmClicked() {
                enableButtons()
                returnToIntro()
                setIsLoading(false)
            }

            override fun onDeclineClicked() {}
        })
        dialog.show(childFragmentManager, "TAG")
    }

    /**
     * Waits 500 ms on the main thread and then hands control back to the presenter through
     * continueRequestAfterDelay.
     */
    override fun continueRequestWithDelay() {
        Handler(Looper.getMainLooper()).postDelayed({
            mPresenter.continueRequestAfterDelay()
        }, 500L)
    }

    /**
     * Unlike setFirstField, this also makes the access button fully opaque and enabled, since both
     * fields are now filled.
     */
    override fun setSecondField(text: String) {
        fieldsFragment.setSecondFieldText(text)
        fieldsFragment.secondFieldSuccess()
        changeButtonAvailability(isEnabled = true, alpha = 1.0f)
    }

    override fun setButtonText(text: Int) {
        binding.btnAccess.text = getString(text)
    }

    override fun setForgotRegisterVisible() {
        binding.tvForgotRegister.visibility = View.VISIBLE
    }

    override fun saveCpf(text: String?) {
        viewModel.saveCpf(text)
    }

    override fun saveBirthDate(text: String?) {
        viewModel.saveBirthDate(text)
    }

    override fun saveEmail(text: String?) {
        viewModel.saveEmail(text)
    }

    override fun savePhone(text: String?) {
        viewModel.savePhone(text)
    }

    override fun saveTerm(term: Term) {
        viewModel.term = term
    }

    override fun getTerm(): Term? = viewModel.term

    /**
     * Alpha fades over 200 ms, while enabled and clickable change at once, so a button can be
     * unusable while still looking active mid-fade.
     */
    override fun changeButtonAvailability(isEnabled: Boolean, alpha: Float) {
        binding.btnAccess
            .animate()
            .alpha(alpha)
            .setDuration(200L)
            .start()
        binding.btnAccess.isEnabled = isEnabled
        binding.btnAccess.isClickable = isEnabled
    }

    /**
     * setIsLoading(false) runs right after the navigate call is posted and before it runs. Loading
     * is therefore on only while this method runs, not during the 100 ms wait.
     */
    override fun navigateToRegister2() {
        viewModel.setIsLoading(true)

        enableButtons()

        Handler(Looper.getMainLooper()).postDelayed({
            navigate(
                RegisterFragmentDirections.actionRegisterFragment1ToRegisterFragment2(RegisterOption.EMAIL_PHONE, args.isForgotPassword)
            )
        }, 100L)

        viewModel.setIsLoading(false)
    }

    /**
     * Navigates to this same destination in CPF_BIRTHDATE mode, creating a new instance that reads
     * the same shared view model.
     */
    override fun reloadRegister1(isForgot: Boolean) {
        viewModel.setIsLoading(true)

        enableButtons()

        closeKeyboard()

        Handler(Looper.getMainLooper()).postDelayed({
            navigate(RegisterFragmentDirections.actionRegisterFragment1ToItself(RegisterOption.CPF_BIRTHDATE, isForgot))
        }, 100L)

        viewModel.setIsLoading(false)
    }

    /**
     * The term version is passed both inside term and separately as termVersion from term.version.
     */
    override fun navigateToPrivacyPolicy(term: Term) {
        viewModel.setIsLoading(true)

        enableButtons()

        closeKeyboard()

        Handler(Looper.getMainLooper()).postDelayed({
            navigate(
                RegisterFragmentDirections.actionRegisterFragment2ToPrivacyPolicyFragment(
                    term = term,
                    alreadyLogged = false,
                    termVersion = term.version
                )
            )
        }, 100L)

        viewModel.setIsLoading(false)
    }

    override fun setPrivacyPolicyAccepted(isAccepted: Boolean) {
        viewModel.privacyPolicyAccepted(isAccepted)
    }

    /**
     * Returns the accepted flag as stored and throws a NullPointerException if the view model
     * holds no value yet.
     */
    override fun needTerm(): Boolean = viewModel.isPrivacyPolicyAccepted.value!!

    override fun navigateToDataValidation() {
        viewModel.setIsLoading(true)

        closeKeyboard()

        // The forgot-password navigation argument is passed through unchanged.
        Handler(Looper.getMainLooper()).postDelayed({
            // The forgot-password navigation argument is passed through.
            navigate(RegisterFragmentDirections.actionRegisterFragment2ToDataValidationFragment(isForgotPassword = isForgotPassword()))
        }, 100L)

        viewModel.setIsLoading(false)
    }

    /**
     * Unlike the other navigation methods, this one navigates at once, with no loading, delay or
     * keyboard handling; the third argument is always null.
     */
    override fun navigateToExtraValidation(
        extraValidation: ExtraValidation,
        registerData: RegisterData,
        extraValidationType: ExtraValidationType
    ) {
        navigate(
            RegisterFragmentDirections.actionRegisterFragment1ToExtraValidationFragment(
                extraValidationType,
                extraValidation,
                null,
                registerData
            )
        )
    }

    override fun navigateToSmsValidation() {
        viewModel.setIsLoading(true)

        closeKeyboard()

        // The SMS and email validation screens are always opened with isForgotPassword set to
        // true.
        Handler(Looper.getMainLooper()).postDelayed({
            // The SMS and email validation screens are always opened with isForgotPassword set
            // to true.
            navigate(RegisterFragmentDirections.actionRegisterFragment1ToSmsValidationFragment(isForgotPassword = true))
        }, 100L)

        viewModel.setIsLoading(false)
    }

    override fun navigateToEmailValidation() {
        viewModel.setIsLoading(true)

        closeKeyboard()

        Handler(Looper.getMainLooper()).postDelayed({
            navigate(RegisterFragmentDirections.actionRegisterFragment1ToEmailValidationFragment(isForgotPassword = true))
        }, 100L)

        viewModel.setIsLoading(false)
    }

    override fun showPromoCard(promoCard: PromoCard) {
        viewModel.setIsLoading(true)

        closeKeyboard()

        Handler(Looper.getMainLooper()).postDelayed({
            navigate(RegisterFragmentDirections.actionRegisterFragment1ToPromoCardFragment(promoCard = promoCard))
        }, 100L)

        viewModel.setIsLoading(false)
    }

    /**
     * Clears the shared registration data before navigating, so login starts with none of the
     * values entered here.
     */
    fun callLogin() {
        viewModel.setIsLoading(true)

        closeKeyboard()

        viewModel.clearData()

        navigate(
            RegisterFragmentDirections.actionRegisterFragment1ToNewLoginFragment(),
            R.id.introFragment
        )

        viewModel.setIsLoading(false)
    }

    override fun openSacFaq() {
        this.enableButtons()

        viewModel.openSacFaq()
    }

    /**
     * Pops back to introFragment without removing it (inclusive = false), so intro becomes the top
     * screen; the shared data is cleared first.
     */
    override fun returnToIntro() {
        viewModel.setIsLoading(true)

        viewModel.clearData()

        Handler(Looper.getMainLooper()).postDelayed({
            findNavController().popBackStack(R.id.introFragment, false)
        }, 100L)

        viewModel.setIsLoading(false)
    }

    /**
     * The same name goes to the view model twice, as screen name and as log value, and also to
     * Logger with the host activity.
     */
    override fun setScreenName(name: String) {
        viewModel.sendScreenName(screenName = name)
        viewModel.sendLogValue(logValue = name)

        Logger.setScreenName(requireActivity(), name)
    }

    /**
     * The presenter is told after the base class has finished resuming.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
    }

    override fun setIsLoading(isLoading: Boolean) {
        viewModel.setIsLoading(isLoading)
    }

    override fun getRegisterOption() = args.registerOption

    override fun isForgotPassword(): Boolean = args.isForgotPassword

    //region Loading block
    override fun getProgressBar(): View = binding.pbLoading

    /**
     * The button text is cleared while loading so the progress bar shows alone; hideLoading asks
     * the presenter to restore the text before the base class hides the bar.
     */
    override fun showLoading() {
        super.showLoading()
        binding.btnAccess.text = ""
    }

    override fun hideLoading() {
        mPresenter.checkButtonText()
        super.hideLoading()
    }

    /**
     * Changes only isEnabled on both views and leaves alpha and isClickable alone, unlike
     * changeButtonAvailability.
     */
    override fun disableButtons() {
        binding.tvForgotRegister.isEnabled = false
        binding.btnAccess.isEnabled = false
    }

    override fun enableButtons() {
        binding.tvForgotRegister.isEnabled = true
        binding.btnAccess.isEnabled = true
    }
    //endregion

    //region Facial Recognition block
    override fun callFacialRecognitionValidator(cpf: String) {
        // Full flow: isJustFacialValidation is false.
        callFacialRecognitionScreen(cpf, isJustFacialValidation = false)
    }

    override fun callValidatedSelfieToChangePassword(cpf: String) {
        // Selfie-only check for the password change: isJustFacialValidation is true.
        callFacialRecognitionScreen(cpf, isJustFacialValidation = true)
    }

    private fun callFacialRecognitionScreen(cpf: String, isJustFacialValidation: Boolean) {
        // With no attached context nothing is launched, and loading is not cleared here.
        val context = this@RegisterFragment.context
        if (context != null) {
            val intent = Intent(context, FacialRecognitionActivity::class.java).apply {
                putExtra("EXTRA_SOCIAL_ID", cpf)
                putExtra("EXTRA_FACIAL_RECOGNITION_ONLY", isJustFacialValidation)
            }
            // The result returns to onActivityResult under this request code.
            startActivityForResult(intent, REQUEST_KEY_FACIAL_RECOGNITION_RESULT)
        }
    }

    /**
     * Only the facial recognition code is handled. RESULT_OK hands control to the presenter; any
     * other result, including cancel, just clears loading. Other request codes are left to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_KEY_FACIAL_RECOGNITION_RESULT -> {
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.facialRecognitionOk()
                } else {
                    setIsLoading(false)
                }
            }
        }
    }
    //endregion

    companion object {
        /**
         * Request code that pairs startActivityForResult with the branch in onActivityResult.
         */
        const val REQUEST_KEY_FACIAL_RECOGNITION_RESULT = 2001
    }
}
