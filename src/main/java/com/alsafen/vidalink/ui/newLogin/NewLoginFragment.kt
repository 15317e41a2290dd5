/*
 * Runs the login screen as the passive view of a NewLoginContract presenter. It embeds a
 * MaskFieldsFragment for the CPF and password fields and hands field validation results to the
 * presenter. It also copies the typed values into an activity-scoped RegisterSharedViewModel so
 * the presenter and sibling screens can read them. The presenter then drives navigation, dialogs,
 * biometrics, loading state and button enabling by calling back into the view methods. The
 * lifecycle flags let the presenter ask whether the view is stopped or destroyed, and after a
 * successful login saveSession writes VidalinkSession data to preferences and analytics.
 */
package com.alsafen.vidalink.ui.newLogin

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentNewLoginBinding
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidation
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidationType
import com.alsafen.vidalink.model.domain.extraValidation.LoginData
import com.alsafen.vidalink.model.domain.maskField.FieldType
import com.alsafen.vidalink.model.domain.maskField.MaskField
import com.alsafen.vidalink.model.domain.promoCard.PromoCard
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.newLogin.maskFields.MaskFieldsFragment
import com.alsafen.vidalink.ui.rating.RatingActivity
import com.alsafen.vidalink.ui.register.RegisterOption
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.PreferencesUtils
import com.alsafen.vidalink.utils.androidutils.navigate
import com.alsafen.vidalink.utils.customViews.ConfigurableDialog
import com.google.gson.Gson
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NewLoginFragment :
    NewBaseFragment<NewLoginContract.View, NewLoginContract.Presenter, FragmentNewLoginBinding>(),
    NewLoginContract.View {

    /**
     * Set to true in onStop and back to false only in onResume, so between onStart and onResume it
     * still reads true. The presenter reads it through stopped().
     */
    private var isStopped: Boolean = false
    /**
     * Set once in onDestroy and never reset; exposed through destroyed().
     */
    private var isDestroyed: Boolean = false
    /**
     * Assigned only in initViews. setPasswordError, setPasswordShadowColor and the prefill
     * callbacks dereference it, so calling them before initViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFragment: MaskFieldsFragment

    override fun viewInstance(): NewLoginContract.View {
        return this
    }

    override fun presenterInstance(): NewLoginContract.Presenter {
        return mPresenter
    }

    /**
     * Resolved from Koin on first access. viewInstance and presenterInstance hand it to the base
     * class.
     */
    val mPresenter: NewLoginContract.Presenter by inject()

    override fun getBindingInflater(): (LayoutInflater) -> FragmentNewLoginBinding =
        FragmentNewLoginBinding::inflate

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for
     * RegisterSharedViewModel this way gets the same instance. NONE skips synchronization, so
     * touch it only from the main thread and only while attached, because requireActivity runs on
     * first access.
     */
    val viewModel: RegisterSharedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(
            owner = { ViewModelOwner.from(requireActivity(), requireActivity()) },
            clazz = RegisterSharedViewModel::class
        )
    }

    /**
     * Order matters here. The child fragment and its listener are set up before the buttons are
     * wired, and the biometrics check runs last, once everything the presenter may call back into
     * exists.
     */
    override fun initViews() {
        viewModel.sendLogValue("login")
        viewModel.sendScreenName("login")
        Logger.setScreenName(
            requireActivity(),
            "login"
        )

        // The first field takes the CPF and the second the password. getSocialId and getSocialPass
        // rely on that order through onSuccess below.
        mFragment = MaskFieldsFragment.newInstance(
            firstField = MaskField(
                hint = R.string.cpf,
                label = R.string.cpf_hint,
                type = FieldType.CPF,
                errorMessage = R.string.error_on_valid_cpf,
                startIcon = R.drawable.ic_account
            ),
            secondField = MaskField(
                hint = R.string.new_login_password,
                label = R.string.password_hint,
                type = FieldType.PASSWORD,
                errorMessage = R.string.incorrect_password,
                startIcon = R.drawable.ic_login_ic_senha
            ),
            tagToLog = "login_ic"
        )
        mFragment.setFieldsSuccessListener(object : MaskFieldsFragment.FieldsSuccessListener {
            override fun onError(type: FieldType) {
                mPresenter.onFieldsError()
            }

            // The values are stored in the view model before the presenter is told. A presenter
            // call to getSocialId or getSocialPass during onFieldsSuccess therefore already sees
            // the new text.
            override fun onSuccess(
                firstText: String,
                secondText: String,
                wasImeAction: Boolean
            ) {
                viewModel.loginSocialId = firstText
                viewModel.loginPass = secondText
                mPresenter.onFieldsSuccess(firstText, secondText, wasImeAction)
            }

            override fun onHideClick(isHidden: Boolean) {
                // Remembers the show/hide state in the shared view model so it outlives this
                // fragment.
                viewModel.socialIdAndPasswordIsHidden = isHidden
            }
        })

        // Puts the child into the flFields container. commit is asynchronous, so the child's views
        // do not exist yet when initViews returns.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.flFields, mFragment)
        fragmentTransaction.commit()

        mFragment.lifecycleScope.launchWhenResumed { }

        with(binding) {
            tvNewLoginNewPassword.setOnClickListener { mPresenter.onNewPasswordClicked() }
            tvNewLoginForgotPassword.setOnClickListener { mPresenter.onForgotPasswordClicked() }

            btnAccess.setOnClickListener { mPresenter.onAccessClicked() }
            cbNewLogin.setOnClickListener { mPresenter.onKeepConnectedClicked() }
        }

        mPresenter.checkBiometricsAvailableOnPhone()
    }

    override fun setPasswordError() {
        // Marks the second field with the incorrect-password message.
        mFragment.secondFieldError(R.string.incorrect_password, FieldType.PASSWORD)
    }

    override fun getOnResend(): Boolean {
        // Reads the flag straight from the shared view model, so another fragment of the activity
        // can set it before this screen resumes.
        return viewModel.resendToLogin
    }

    override fun setPasswordShadowColor() {
        mFragment.setSecondFieldShadowColor(R.color.yellow_500)
    }

    override fun callPromoCard(promocard: PromoCard) {
        val direction =
            NewLoginFragmentDirections.actionNewLoginFragmentToPromoCardFragment(promocard)
        navigate(direction)
    }

    override fun callExtraValidation(extraValidation: ExtraValidation, loginData: LoginData) {
        val direction =
            NewLoginFragmentDirections.actionNewLoginFragmentToExtraValidationFragment(
                extraValidationType = ExtraValidationType.LOGIN,
                extraValidationData = extraValidation,
                loginData = loginData,
                registerData = null
            )
        navigate(direction)
    }

    /**
     * Buttons stay disabled here; nothing in this method re-enables them. setIsLoading(false) and
     * the forgot-password flag run at once, about 100 ms before the posted navigation fires.
     */
    override fun callRegisterFragment() {
        disableButtons()
        viewModel.setIsLoading(true)

        Handler(Looper.getMainLooper()).postDelayed({
            val direction =
                NewLoginFragmentDirections.actionNewLoginFragmentToRegisterFragment(RegisterOption.CPF_BIRTHDATE)
            navigate(direction)
        }, 100)
        viewModel.isForgotPassword(false)
        viewModel.setIsLoading(false)
    }

    /**
     * The alpha fades over 200 ms, but enabled and clickable change at once. A click during the
     * fade therefore already follows the new state.
     */
    override fun changeButtonAvailability(isEnabled: Boolean, alpha: Float) {
        binding.btnAccess.animate().alpha(alpha).setDuration(200).start()
        binding.btnAccess.isEnabled = isEnabled
        binding.btnAccess.isClickable = isEnabled
    }

    /**
     * Unlike callRegisterFragment, buttons are enabled again straight away, before the delayed
     * navigation. The second navigation argument and isForgotPassword(true) mark this as the
     * forgot-password variant of the register flow.
     */
    override fun callForgotPassword() {
        disableButtons()
        viewModel.setIsLoading(true)

        enableButtons()
        Handler(Looper.getMainLooper()).postDelayed({
            val direction =
                NewLoginFragmentDirections.actionNewLoginFragmentToRegisterFragment(RegisterOption.CPF_BIRTHDATE, true)
            navigate(direction)
        }, 100)

        viewModel.isForgotPassword(true)
        viewModel.setIsLoading(false)
    }

    override fun stopped(): Boolean {
        return isStopped
    }

    /**
     * Extras are copied onto the home intent. CLEAR_TOP is added and the host activity is
     * finished, so back does not return to login.
     */
    override fun callHomeScreen(homeClass: Class<out AppCompatActivity>, extras: Bundle?) {
        val intent = Intent(requireContext(), homeClass)
        extras?.let { intent.putExtras(it) }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        activity?.finish()
    }

    /**
     * Here the extras go to the RatingActivity intent, not the home intent. The host activity is
     * not finished, and the rating screen starts last, so it lands on top of home.
     */
    override fun callHomeWithPharmacyEvaluation(homeClass: Class<out AppCompatActivity>, extras: Bundle?) {
        val intent = Intent(requireContext(), homeClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        val evaluationIntent = Intent(requireContext(), RatingActivity::class.java)
        extras?.let { evaluationIntent.putExtras(it) }
        startActivity(evaluationIntent)
    }

    @SuppressLint("HardwareIds")
    override fun getAndroidId(): String {
        // Returns the per-device ANDROID_ID from secure settings.
        return Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun getScreenName(): String {
        // canonicalName is non-null for this top-level class, so the assertion holds.
        return NewLoginFragment::class.java.canonicalName!!
    }

    override fun destroyed(): Boolean {
        return isDestroyed
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroyed = true
    }

    override fun onResume() {
        super.onResume()
        isStopped = false
        mPresenter.onResume()
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    override fun setIsLoading(isLoading: Boolean) {
        viewModel.setIsLoading(isLoading)
    }

    /**
     * Waits 500 ms on the main thread before continuing the request. The posted runnable is not
     * cancelled if the fragment stops or is destroyed meanwhile.
     */
    override fun continueRequestWithDelay(androidId: String, pushId: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            mPresenter.continueRequestAfterDelay(androidId, pushId)
        }, 500)
    }

    /**
     * Buttons come back 350 ms after the base dialog is shown.
     */
    override fun showCustomDialog(msgId: Int) {
        super.showCustomDialog(msgId)
        Handler(Looper.getMainLooper()).postDelayed({
            enableButtons()
        }, 350)
    }

    /**
     * The prompt is built here, with callbacks run on the main executor, and the presenter decides
     * how to show it with the title and cancel texts. onAuthenticationError is not overridden, so
     * user cancellation or a hardware error produces no reaction from this fragment.
     */
    override fun loginWithBiometrics() {
        val executor = ContextCompat.getMainExecutor(requireContext())
        val titleText = getString(R.string.login_with_biometrics)
        val cancelText = getString(R.string.cancel)

        mPresenter.requestBiometrics(
            titleText,
            cancelText,
            BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // Any exception from the saved-user login is caught and reported with a fixed
                    // toast text instead of crashing the callback.
                    try {
                        mPresenter.performLoginWithSavedUser()
                    } catch (ex: Exception) {
                        showToast("Não foi possível realizar o login")
                    }
                }

                // The library calls this for an unrecognised attempt while the prompt stays open,
                // so it may fire several times per prompt.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    val message = getString(R.string.authentication_failed)
                    showToast(message)
                }
            })
        )
    }

    override fun getProgressBar(): View {
        return binding.pbLoading
    }

    /**
     * Clearing the button text makes room for the progress bar returned by getProgressBar;
     * hideLoading puts the access label back.
     */
    override fun showLoading() {
        super.showLoading()
        binding.btnAccess.text = ""
    }

    /**
     * Unlike changeButtonAvailability, these toggle only isEnabled and leave alpha and isClickable
     * as they are.
     */
    override fun disableButtons() {
        binding.btnAccess.isEnabled = false
        binding.tvNewLoginForgotPassword.isEnabled = false
        binding.tvNewLoginNewPassword.isEnabled = false
    }

    override fun enableButtons() {
        binding.btnAccess.isEnabled = true
        binding.tvNewLoginForgotPassword.isEnabled = true
        binding.tvNewLoginNewPassword.isEnabled = true
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.btnAccess.text = getString(R.string.access)
    }

    /**
     * For a blocked user, confirm starts the forgot-password flow and decline only re-enables the
     * buttons.
     */
    override fun showPopUpForBlockedUser(
        animationId: Int,
        msgTitleId: Int,
        msgTitleColor: Int,
        msgId: Int,
        confirmButtonMsgId: Int,
        declineButtonMsgId: Int
    ) {
        val configurableDialog = ConfigurableDialog.newInstance(
            animationId = animationId,
            messageTitle = msgTitleId,
            messageTitleColor = msgTitleColor,
            messageText = msgId,
            confirmButtonTextId = confirmButtonMsgId,
            declineButtonTextId = declineButtonMsgId
        )
        configurableDialog.setListener(object : ConfigurableDialog.Listener {
            override fun onConfirmClicked() {
                callForgotPassword()
                enableButtons()
            }

            override fun onDeclineClicked() {
                enableButtons()
            }
        })
        // Every dialog in this class is shown under the same tag.
        configurableDialog.show(childFragmentManager, "TAG")
    }

    /**
     * Uses -1 for the title and the decline text. Confirm goes back through the activity, and
     * decline does nothing.
     */
    override fun showPopUpForMinorTermError() {
        val configurableDialog = ConfigurableDialog.newInstance(
            animationId = R.raw.warning,
            messageTitle = -1,
            messageTitleColor = R.color.grey_brown,
            messageText = R.string.attention_dependent_description,
            confirmButtonTextId = R.string.ok_understood,
            declineButtonTextId = -1
        )
        configurableDialog.setListener(object : ConfigurableDialog.Listener {
            override fun onConfirmClicked() {
                requireActivity().onBackPressed()
                enableButtons()
            }

            override fun onDeclineClicked() {
            }
        })
        configurableDialog.show(childFragmentManager, "TAG")
    }

    /**
     * The buttons are swapped compared with the blocked-user dialog: here decline opens the
     * forgot-password flow and confirm only re-enables the buttons.
     */
    override fun showPopUpForPasswordError(
        animationId: Int,
        msgTitleId: Int,
        msgTitleColor: Int,
        msgId: Int,
        confirmButtonMsgId: Int,
        declineButtonMsgId: Int
    ) {
        val configurableDialog = ConfigurableDialog.newInstance(
            animationId = animationId,
            messageTitle = msgTitleId,
            messageTitleColor = msgTitleColor,
            messageText = msgId,
            confirmButtonTextId = confirmButtonMsgId,
            declineButtonTextId = declineButtonMsgId
        )
        configurableDialog.setListener(object : ConfigurableDialog.Listener {
            override fun onConfirmClicked() {
                enableButtons()

            }

            override fun onDeclineClicked() {
                callForgotPassword()
                enableButtons()

            }
        })
        configurableDialog.show(childFragmentManager, "TAG")
    }

    /**
     * Confirm opens the support FAQ through the shared view model, and decline goes back. Both
     * re-enable the buttons.
     */
    override fun showPopUpForRestrictedUser(
        animationId: Int,
        msgTitleId: Int,
        msgTitleColor: Int,
        msgId: Int,
        confirmButtonMsgId: Int,
        declineButtonMsgId: Int
    ) {
        val configurableDialog = ConfigurableDialog.newInstance(
            animationId = animationId,
            messageTitle = msgTitleId,
            messageTitleColor = msgTitleColor,
            messageText = msgId,
            confirmButtonTextId = confirmButtonMsgId,
            declineButtonTextId = declineButtonMsgId
        )
        configurableDialog.setListener(object : ConfigurableDialog.Listener {
            override fun onConfirmClicked() {
                viewModel.openSacFaq()
                enableButtons()

            }

            override fun onDeclineClicked() {
                requireActivity().onBackPressed()
                enableButtons()

            }
        })
        configurableDialog.show(childFragmentManager, "TAG")
    }

    /**
     * Only confirm re-enables the buttons. Decline leaves them as they were, so they stay disabled
     * if they were disabled before.
     */
    override fun showWarningPopUp(
        animationId: Int,
        msgTitleId: Int,
        msgTitleColor: Int,
        msgId: Int,
        confirmButtonMsgId: Int,
        declineButtonMsgId: Int
    ) {
        val configurableDialog = ConfigurableDialog.newInstance(
            animationId = animationId,
            messageTitle = msgTitleId,
            messageTitleColor = msgTitleColor,
            messageText = msgId,
            confirmButtonTextId = confirmButtonMsgId,
            declineButtonTextId = declineButtonMsgId
        )
        configurableDialog.setListener(object : ConfigurableDialog.Listener {
            override fun onConfirmClicked() {
                enableButtons()

            }

            override fun onDeclineClicked() {
            }
        })
        configurableDialog.show(childFragmentManager, "TAG")
    }

    /**
     * Flags the benefit as unlocked, tags the user for analytics, then copies the in-memory
     * session into preferences so later launches can restore it.
     */
    override fun saveSession() {
        val context = requireContext()
        PreferencesUtils.setBoolean(context, "hasUnlockedBenefit", true)

        val userId = VidalinkSession.customer?.userId
        Logger.setUserProperty(
            context,
            "User_Vidalink",
            userId.toString()
        )

        val sessionId = VidalinkSession.sessionId
        val fcmToken = VidalinkSession.fcmToken
        // Gson serialises a null object as the string "null", so accessToken and customer are
        // never null. The let calls below always run for them and may store that text.
        val accessToken = Gson().toJson(VidalinkSession.uniqueToken)
        val customer = Gson().toJson(VidalinkSession.customer)
        sessionId?.let { PreferencesUtils.setString(context, "sessionId", it) }
        fcmToken?.let { PreferencesUtils.setString(context, "fcmToken", fcmToken) }
        accessToken?.let { PreferencesUtils.setString(context, "KEY_ACCESS_TOKEN", it) }
        customer?.let { PreferencesUtils.setString(context, "customer", it) }
        sendTags()
    }

    /**
     * Sets the company and cardholder analytics properties. The company value may be null, and
     * cardholder is "true" only when a customer exists and isHolder is set.
     */
    private fun sendTags() {
        val context = requireContext()
        val customer = VidalinkSession.customer
        Logger.setUserProperty(
            context,
            "User_company",
            VidalinkSession.customer?.customerId?.id
        )

        if (customer != null && customer.isHolder) {
            Logger.setUserProperty(
                context,
                "User_cardholder",
                "true"
            )
        } else {
            Logger.setUserProperty(
                context,
                "User_cardholder",
                "false"
            )
        }
    }

    override fun getSocialId(): String {
        // Returns an empty string until onSuccess has stored a value.
        return viewModel.loginSocialId.orEmpty()
    }

    override fun getSocialPass(): String {
        return viewModel.loginPass.orEmpty()
    }

    /**
     * Called when a value is already known, so the child field is shown prefilled.
     */
    override fun onSocialIdAlreadyFilled(text: String) {
        mFragment.setFirstFieldText(text)
    }

    override fun onSocialPassAlreadyFilled(text: String) {
        mFragment.setSecondFieldText(text)
    }
}
