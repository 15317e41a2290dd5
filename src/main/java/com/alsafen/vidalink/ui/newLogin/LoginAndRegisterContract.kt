package com.alsafen.vidalink.ui.newLogin

import com.alsafen.vidalink.mvp.Contract

/**
 * The frame around the log-in and first-access steps: toolbar back arrow, progress bar and the
 * SAC/FAQ help chat. The presenter picks where back leads from the screen names the steps report.
 */
interface LoginAndRegisterContract {

    interface View : Contract.View {
        fun onBackPressed()
        fun nativeBackPressed()
        fun onSacFaqClick()
        fun changeScreenName(screenName: String)
        fun decreaseProgress()
        fun enableSacFaq(isEnable: Boolean)
        fun callChatBotActivity(baseUrl: String)
        fun destroyChatBot()
        fun backToRegisterFragment2()
        fun backToDataValidationFragment()
        fun backToIntro()
        fun setResendToLogin(isResend: Boolean)
        fun backToEmailValidation()
        fun backToSmsValidation()
    }

    interface Presenter : Contract.Presenter<View> {
        fun onInit()
        fun onSacFaqClicked()
        fun onBackArrowClicked(
            screenName: String?,
            lastScreenName: String?,
            isPrivacyPolicyAccepted: Boolean,
            isForgotPassword: Boolean,
            validationType: Int?
        )
    }
}
