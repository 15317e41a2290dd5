/*
 * Hosts the login and registration flow. A nested nav host shows the steps, while this fragment
 * keeps a toolbar, an animated progress bar and a help-chat overlay in step with a shared view
 * model. Observers copy view-model state (current and previous screen name, forgot-password flag,
 * privacy acceptance and validation type) into fields. Back presses hand those fields to the
 * presenter, and the backTo methods pop the nested stack to a named step. The help icon opens a
 * chat fragment in an overlay container and reports the screen name "tl_sacfaq", so that when that
 * name later arrives as the last screen name the chat is removed.
 */
package com.alsafen.vidalink.ui.newLogin

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentLoginAndRegisterBinding
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.chatbot.fragment.ChatBotFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Serves as both the host screen and the view the presenter drives. It returns itself and the
 * injected presenter through viewInstance and presenterInstance.
 */
class LoginAndRegisterFragment: NewBaseFragment<LoginAndRegisterContract.View, LoginAndRegisterContract.Presenter, FragmentLoginAndRegisterBinding>(), LoginAndRegisterContract.View {

    private val viewModel: RegisterSharedViewModel by sharedViewModel()
    private val mPresenter: LoginAndRegisterContract.Presenter by inject()

    override fun viewInstance(): LoginAndRegisterContract.View = this
    override fun presenterInstance(): LoginAndRegisterContract.Presenter = mPresenter

    private var mScreenName: String? = null
    private var mLastScreenName: String? = null

    /**
     * Assigned only in callChatBotActivity, so it stays unassigned until the chat is first opened.
     */
    private lateinit var mNewInstance: ChatBotFragment
    private var mIsForgotPassword: Boolean = false
    private var mIsPrivacyPolicyAccepted = false
    /**
     * Stays null until the view model emits a validation type, and is passed to the presenter as
     * it is.
     */
    private var mValidationType: Int? = null

    override fun getBindingInflater(): (LayoutInflater) -> FragmentLoginAndRegisterBinding =
        FragmentLoginAndRegisterBinding::inflate

    override fun initViews() {
        // Sends the system back button through the same presenter path as the toolbar arrow. The
        // callback is tied to the view lifecycle, so it is dropped with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }

        mPresenter.onInit()
        initObservers()
        binding.ivBackArrow.setOnClickListener {
            viewModel.onBackClicked()
            onBackPressed()
        }

        binding.ivHelpChat.setOnClickListener {
            // After 100 ms the click proceeds only if isLoading is exactly false, so a null value
            // also does nothing. The inner screens' buttons are disabled here and re-enabled one
            // second after callChatBotActivity runs.
            Handler (Looper.getMainLooper()).postDelayed({
                if (viewModel.isLoading.value == false){
                    isButtonsEnabled(false)
                    viewModel.sendSacFaqLog()
                    onSacFaqClick()
                }
            },100L)
        }
    }

    private fun initObservers() {
        // Animates from the bar's current progress to the new value. For example, 20 to 40 passes
        // through the values in between instead of jumping.
        viewModel.mBarProgress.observe(this@LoginAndRegisterFragment){ newProgress ->
            ValueAnimator.ofInt(binding.horizontalProgressBar.progress, newProgress).apply {
                addUpdateListener { valueAnimator -> binding.horizontalProgressBar.progress = valueAnimator.animatedValue as Int }
                start()
            }
        }

        viewModel.mBarVisible.observe(this@LoginAndRegisterFragment){ visible ->
            binding.horizontalProgressBar.isVisible = visible
        }

        viewModel.mScreenName.observe(this@LoginAndRegisterFragment){ screenName ->
            mScreenName = screenName
            // Uses the forgot-password flag as last observed. A later change to that flag alone
            // does not recompute the bar.
            viewModel.setProgressBarValueAndVisibility(mScreenName, mIsForgotPassword)
        }

        viewModel.mLastScreenName.observe(this@LoginAndRegisterFragment){ lastScreenName ->
            mLastScreenName = lastScreenName
            // The previous screen becomes tl_sacfaq only after callChatBotActivity reported it and
            // another screen name followed, which means the user has left the chat.
            if (mLastScreenName == "tl_sacfaq"){
                destroyChatBot()
            }
        }

        viewModel.toolbarVisibility.observe(this@LoginAndRegisterFragment){ visible ->
            binding.toolbarContainer.isVisible = visible
        }

        viewModel.isPrivacyPolicyAccepted.observe(this@LoginAndRegisterFragment){ isPrivacyAccepted ->
            mIsPrivacyPolicyAccepted = isPrivacyAccepted
        }

        viewModel.isForgotPassword.observe(this@LoginAndRegisterFragment){ isForgotPassword ->
            mIsForgotPassword = isForgotPassword
        }

        // Reaches the presenter without the loading check or the button disabling that the help
        // icon applies.
        viewModel.openSacFaq.observe(this@LoginAndRegisterFragment){
            mPresenter.onSacFaqClicked()
        }

        viewModel.validationTypeSelected.observe(this@LoginAndRegisterFragment){ validationType ->
            mValidationType = validationType
        }

        viewModel.isLoading.observe(this@LoginAndRegisterFragment){ isLoading ->
            enableSacFaq(!isLoading)
        }
    }

    /**
     * interface
     */

    override fun onBackPressed() {
        // Fields the view model has not emitted yet arrive as null, and the two flags arrive as
        // false.
        mPresenter.onBackArrowClicked(
            mScreenName,
            mLastScreenName,
            mIsPrivacyPolicyAccepted,
            mIsForgotPassword,
            mValidationType
        )
    }

    override fun nativeBackPressed() {
        // Pops one entry from the nested nav host rather than the activity's stack.
        binding.navHostFragment.findNavController().popBackStack()
    }

    override fun onSacFaqClick() {
        mPresenter.onSacFaqClicked()
    }

    override fun changeScreenName(screenName: String) {
        viewModel.sendScreenName(screenName)
    }

    override fun getProgressBar(): View? {
        return null
    }

    override fun decreaseProgress() {
    }

    override fun enableSacFaq(isEnable: Boolean) {
        // Both are toggled, so the icon ignores taps and cannot be focused while loading.
        binding.ivHelpChat.isClickable = isEnable
        binding.ivHelpChat.isFocusable = isEnable
    }

    override fun callChatBotActivity(baseUrl: String) {
        // For example, base URL B with screen tl_login gives B?tela=tl_login, and a null screen
        // name gives B?tela=null.
        val chatUrl = baseUrl + "?tela=" + mScreenName
        mNewInstance = ChatBotFragment.newInstance(chatUrl, null, null)
        // Replace swaps out any chat already in the overlay container instead of stacking a second
        // one.
        childFragmentManager.beginTransaction().replace(binding.flSacfaq.id, mNewInstance).commit()
        // Making tl_sacfaq the current screen means the next screen change makes it the last
        // screen, which triggers destroyChatBot.
        viewModel.sendScreenName("tl_sacfaq")
        viewModel.closeKeyboardAndClearFocus()
        binding.flSacfaq.isVisible = true
        binding.flSacfaq.animate().alpha(1F).setDuration(500)
        binding.ivHelpChat.isInvisible = true
        Handler(Looper.getMainLooper()).postDelayed({
            isButtonsEnabled(true)
        }, 1000L)
    }

    private fun isButtonsEnabled(isEnabled: Boolean) {
        // Looks the views up through the activity, so only the inner screen that is showing has
        // matches. Ids that are not in the hierarchy return null and are skipped by the safe call
        // below.
        arrayListOf(
            requireActivity().findViewById<View>(R.id.btnAccess),
            requireActivity().findViewById<View>(R.id.tvNewLoginNewPassword),
            requireActivity().findViewById<View>(R.id.tvNewLoginForgotPassword),
            requireActivity().findViewById<View>(R.id.btnEmailValidation),
            requireActivity().findViewById<View>(R.id.tvSmsValidation),
            requireActivity().findViewById<View>(R.id.tvSendEmailCode),
            requireActivity().findViewById<View>(R.id.tvSendSmsCode),
            requireActivity().findViewById<View>(R.id.tvForgotRegister),
            requireActivity().findViewById<View>(R.id.btnConfirmRegister),
        ).forEach {
            it?.isEnabled = isEnabled
        }
    }

    override fun destroyChatBot() {
        // Does nothing until callChatBotActivity has assigned mNewInstance.
        if (::mNewInstance.isInitialized && mNewInstance.isAdded){
            binding.flSacfaq.animate().alpha(0F).setDuration(500)
            binding.flSacfaq.isGone = true
            binding.ivHelpChat.isVisible = true
            // Removes the chat from the child fragment manager; the isAdded check above keeps this
            // from running on a chat that is not attached.
            childFragmentManager.beginTransaction().remove(mNewInstance).commit()
        }
    }

    override fun backToRegisterFragment2() {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // With inclusive false, registerFragment2 stays on top and everything above it is dropped.
        // If it is not on the stack, nothing is popped.
        navHostFragment.findNavController().popBackStack(R.id.registerFragment2, false)
    }

    override fun backToDataValidationFragment() {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navHostFragment.findNavController().popBackStack(R.id.dataValidationFragment, false)
    }

    override fun backToIntro() {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navHostFragment.findNavController().popBackStack(R.id.introFragment, false)
    }

    override fun setResendToLogin(isResend: Boolean) {
        // Forwards the resend flag to the shared view model, where the login screens can read it.
        viewModel.setResendLogin(isResend)
    }

    override fun backToEmailValidation() {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navHostFragment.findNavController().popBackStack(R.id.emailValidationFragment, false)
    }

    override fun backToSmsValidation() {
        val navHostFragment = childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navHostFragment.findNavController().popBackStack(R.id.smsValidationFragment, false)
    }
}
