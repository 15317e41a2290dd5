/*
 * Runs the password-creation step of the registration or forgot-password flow. It hosts two masked
 * password fields and passes their validation results to an injected presenter. User data
 * collected by earlier screens is read from an activity-scoped shared view model. The presenter
 * drives the screen through the contract: it sets up the fields, toggles the button, offers
 * biometric enrollment and finally navigates to the success screen. The decline, error and success
 * biometric paths all end by calling createAuth on the presenter.
 */
package com.alsafen.vidalink.ui.passwordRegister

import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentPasswordRegisterBinding
import com.alsafen.vidalink.model.domain.maskField.FieldType
import com.alsafen.vidalink.model.domain.maskField.MaskField
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.newLogin.RegisterSharedViewModel
import com.alsafen.vidalink.ui.newLogin.maskFields.MaskFieldsFragment
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.navigate
import com.alsafen.vidalink.utils.customViews.ConfigurableDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * View side of the password-register contract; the base class gets the view, the presenter and the
 * progress bar through the three overrides below.
 */
class PasswordRegisterFragment : NewBaseFragment<PasswordRegisterContract.View, PasswordRegisterContract.Presenter, FragmentPasswordRegisterBinding>(),
    PasswordRegisterContract.View {
    override fun viewInstance(): PasswordRegisterContract.View = this
    override fun presenterInstance(): PasswordRegisterContract.Presenter = mPresenter
    override fun getProgressBar(): View = binding.pbLoading

    private val mPresenter: PasswordRegisterContract.Presenter by inject()
    /**
     * Scoped to the activity, which acts as both store owner and state owner, so values set by
     * earlier registration screens are visible here.
     */
    private val viewModel: RegisterSharedViewModel by sharedViewModel(
        owner = {
            ViewModelOwner.from(
                requireActivity(),
                requireActivity()
            )
        })
    private val args: PasswordRegisterFragmentArgs by navArgs()

    /**
     * Comes from the navigation arguments, so the same screen serves both new registration and
     * password reset.
     */
    override fun isForgotPassword(): Boolean {
        return args.isForgotPassword
    }
    
    /**
     * These getters read the shared view model on every access rather than caching, so the
     * presenter always sees the latest value, or null if it was never set.
     */
    override val email: String?
        get() = viewModel.email.value

    override val phone: String?
        get() = viewModel.phone.value

    override val socialId: String?
        get() = viewModel.socialId.value

    override val birthDate: String?
        get() = viewModel.birthDate.value

    override val validationType: Int?
        get() = viewModel.validationTypeSelected.value

    /**
     * Read from secure settings each time it is accessed.
     */
    override val androidId: String
        get() = Settings.Secure.getString(
            requireActivity().contentResolver,
            Settings.Secure.ANDROID_ID
        )

    override val additionalValidation: String?
        get() = viewModel.additionalValidation

    override fun getBindingInflater(): (LayoutInflater) -> FragmentPasswordRegisterBinding =
        FragmentPasswordRegisterBinding::inflate


    /**
     * The presenter is initialised first, then the suggestions sheet, the lock animation and the
     * listeners are set up.
     */
    override fun initViews() {
        mPresenter.init()
        showSuggestionsBottomSheet()
        binding.lavLock.apply {
            setAnimation(R.raw.unlock)
            playAnimation()
        }
        binding.cbKeepConnected.setOnCheckedChangeListener { _, isChecked ->
            mPresenter.onKeepConnectedCheckChange(isChecked)
        }

        binding.btnAccess.setOnClickListener {
            // The button is disabled before the presenter runs, so a second tap can't send the
            // request twice; disableAndEnableBtn or hideLoading must turn it back on.
            disableAndEnableBtn(false)
            mPresenter.onButtonClick()
        }
    }

    private fun showSuggestionsBottomSheet() {
        PasswordSuggestionsDialog().show(childFragmentManager, "PasswordSuggestionsDialog.TAG")
    }


    override fun setIsLoading(isLoading: Boolean) {
        viewModel.setIsLoading(isLoading)
    }

    /**
     * Clears the shared loading flag when the screen stops, so a spinner isn't left showing on the
     * screens that share this view model.
     */
    override fun onStop() {
        super.onStop()
        viewModel.setIsLoading(false)
    }

    /**
     * The second field is a confirmation whose error text reports mismatched passwords; the tag is
     * passed straight to the child fragment.
     */
    override fun setupFields(tag: String) {
        val maskFields = MaskFieldsFragment.newInstance(
            MaskField(
                R.string.create_six_number_password,
                R.string.password_hint,
                FieldType.PASSWORD,
                R.string.password_invalid,
                R.drawable.ic_login_ic_senha
            ),
            MaskField(
                R.string.type_password_again,
                R.string.password_hint,
                FieldType.PASSWORD,
                R.string.passwords_dont_match,
                R.drawable.ic_login_ic_senha
            ), tag
        )

        // Forward field validation results to the presenter
        maskFields.setFieldsSuccessListener(object :
            MaskFieldsFragment.FieldsSuccessListener {
            override fun onSuccess(
                firstText: String,
                secondText: String,
                wasImeAction: Boolean
            ) {
                mPresenter.onFieldsSuccess(firstText, secondText, wasImeAction)
            }

            override fun onError(type: FieldType) {
                mPresenter.onFieldsError()
            }

            override fun onHideClick(isHidden: Boolean) {
                // The visibility toggle is kept in the shared view model, not in this fragment.
                viewModel.passwordAndPasswordIsHidden = isHidden
            }
        })
        val transactionLayout = childFragmentManager.beginTransaction()
        // clearFields looks the child up by this exact tag; changing one tag means changing the
        // other.
        transactionLayout.replace(
            binding.flPasswordFields.id,
            maskFields,
            "MaskFieldsFragment.TAG"
        )
        transactionLayout.commit()

        // Fields start hidden
        maskFields.hideFields()
    }

    override fun clearFields() {
        // If no child is found under the tag, or it is of another type, nothing is cleared.
        val maskFields = childFragmentManager.findFragmentByTag("MaskFieldsFragment.TAG")
        (maskFields as? MaskFieldsFragment)?.run {
            setFirstFieldText("")
            setSecondFieldText("")
        }
    }

    /**
     * Clickable and enabled change at once; only the alpha fades, over 200 ms.
     */
    override fun animateButtonAvailability(alpha: Float, available: Boolean) {
        binding.btnAccess.animate().alpha(alpha).setDuration(200).start()
        binding.btnAccess.isClickable = available
        binding.btnAccess.isEnabled = available
    }

    override fun navigateToBenefitUnlock(keepConnected: Boolean) {
        // Hides the shared progress bar before leaving; keepConnected is passed on as a navigation
        // argument to the success screen.
        viewModel.setProgressBarVisible(false)
        navigate(
            PasswordRegisterFragmentDirections.actionPasswordRegisterFragmentToSuccessScreenFragment(
                keepConnected
            )
        )
    }

    override fun sendLogValue(tag: String) {
        viewModel.sendLogValue(tag)
    }

    override fun sendScreenName(name: String) {
        viewModel.sendScreenName(name)
    }

    override fun registerFirebaseName(name: String) {
        Logger.setScreenName(requireActivity(), name)
    }

    /**
     * Confirm opens the system biometric prompt; decline records the refusal and then carries on
     * with createAuth.
     */
    override fun showPopupForBiometric() {
        val dialog = ConfigurableDialog.newInstance(
            R.raw.warning,
            R.string.register_biometric_title,
            R.color.grey_brown,
            R.string.register_biometric_text,
            R.string.register_biometric_confirm,
            R.string.maybe_later
        )
        dialog.setListener(object :
            ConfigurableDialog.Listener {
            override fun onConfirmClicked() {
                askToActivateBiometricAuthentication()
            }

            override fun onDeclineClicked() {
                mPresenter.declineBiometrics()
                mPresenter.createAuth()
            }
        })
        dialog.show(childFragmentManager, "TAG")
    }

    override fun continueRequestWithDelay() {
        // Posts to the main looper, so the presenter continues 500 ms later on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            mPresenter.continueRequestAfterDelay()
        }, 500)
    }

    override fun showWarningPopUp(
        animationId: Int,
        msgTitleId: Int,
        msgTitleColor: Int,
        msgId: Int,
        confirmButtonMsgId: Int,
        declineButtonMsgId: Int
    ) {
        // No listener is set, so the presenter gets no callback from this dialog's buttons.
        val dialog = ConfigurableDialog.newInstance(
            animationId,
            msgTitleId,
            msgTitleColor,
            msgId,
            confirmButtonMsgId,
            declineButtonMsgId
        )
        dialog.show(childFragmentManager, "TAG")
    }

    override fun askToActivateBiometricAuthentication() {
        // The main executor makes the callbacks below run on the UI thread, where showToast and
        // view access are allowed.
        val executor = ContextCompat.getMainExecutor(requireContext())

        val title = getString(R.string.login_with_biometrics)
        val negativeText = getString(R.string.cancel)

        // The prompt is only built here; the presenter receives it with the title and cancel text
        // and decides when to show it.
        mPresenter.requestBiometrics(title, negativeText, BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
                ) {
                    // Called for cancellation too (including the negative button), so every such
                    // exit still continues with createAuth.
                    super.onAuthenticationError(errorCode, errString)
                    showToast(R.string.biometric_authentication_failed)
                    mPresenter.createAuth()
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    // If saving fails, a toast is shown, but the finally block still runs
                    // createAuth, so the flow never stalls here.
                    try {
                        mPresenter.saveSocialIdAndPassword()
                    } catch (e: Exception){
                        showToast(R.string.biometric_authentication_failed)
                    } finally {
                        mPresenter.createAuth()
                    }
                }

                // A rejected attempt leaves the prompt open for another try; only success or error
                // moves the flow on.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                }
            }))
    }

    override fun savePassword(password: String) {
        viewModel.savePassword(password)
    }

    override fun disableAndEnableBtn(isEnabled: Boolean) {
        binding.btnAccess.isEnabled = isEnabled
    }

    /**
     * The button text is blanked so the progress indicator is visible, and the button is disabled
     * while loading.
     */
    override fun showLoading() {
        super.showLoading()
        binding.btnAccess.text = ""
        binding.btnAccess.isEnabled = false
    }

    override fun hideLoading() {
        super.hideLoading()
        // Restores the label and turns the button back on, undoing both showLoading and the
        // disable done on click.
        binding.btnAccess.text = getString(R.string.next)
        binding.btnAccess.isEnabled = true
    }
}
