package com.alsafen.vidalink.ui.newLogin

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider

/**
 * Back navigation and the help chat of the log-in and first-access frame. Screen names are the
 * ones the steps send to RegisterSharedViewModel.
 */
class LoginAndRegisterPresenter(
    private val firebaseData: FirebaseDataHelperContract,
    private val schedulerProvider: SchedulerProvider
) : BasePresenter<LoginAndRegisterContract.View>(), LoginAndRegisterContract.Presenter {

    override fun onInit() {
        // The help icon only works when the app configuration names a SAC/FAQ chat.
        mView?.enableSacFaq(!firebaseData.sacFaqDefaultUrl.isNullOrEmpty())
    }

    override fun onSacFaqClicked() {
        val view = mView ?: return
        val url = firebaseData.sacFaqDefaultUrl
        if (url.isNullOrEmpty()) {
            view.showCustomDialog(R.string.something_unexpected_happened_please_try_again)
        } else {
            view.callChatBotActivity(url)
        }
    }

    override fun onBackArrowClicked(
        screenName: String?,
        lastScreenName: String?,
        isPrivacyPolicyAccepted: Boolean,
        isForgotPassword: Boolean,
        validationType: Int?
    ) {
        val view = mView ?: return
        when (screenName) {
            // Back on the open chat closes it: the previous screen becomes current again.
            SCREEN_SACFAQ -> lastScreenName?.let { view.changeScreenName(it) } ?: view.destroyChatBot()
            // The benefit is unlocked on the success screen: there is nothing to go back to.
            SCREEN_SUCCESS -> Unit
            SCREEN_LOGIN -> {
                view.setResendToLogin(false)
                view.nativeBackPressed()
            }
            SCREEN_DATA_VALIDATION ->
                if (isPrivacyPolicyAccepted) view.nativeBackPressed() else view.backToRegisterFragment2()
            SCREEN_EMAIL_VALIDATION, SCREEN_SMS_VALIDATION ->
                if (isForgotPassword) view.nativeBackPressed() else view.backToDataValidationFragment()
            SCREEN_PASSWORD_REGISTER -> when (validationType) {
                VALIDATION_SMS -> view.backToSmsValidation()
                VALIDATION_EMAIL -> view.backToEmailValidation()
                else -> view.nativeBackPressed()
            }
            else -> {
                view.decreaseProgress()
                view.nativeBackPressed()
            }
        }
    }

    companion object {
        private const val SCREEN_SACFAQ = "tl_sacfaq"
        private const val SCREEN_SUCCESS = "desbloqueio_beneficio"
        private const val SCREEN_LOGIN = "login"
        private const val SCREEN_DATA_VALIDATION = "tl_validacao_dados"
        private const val SCREEN_EMAIL_VALIDATION = "tl_confirmacao_email"
        private const val SCREEN_SMS_VALIDATION = "tl_confirmacao_celular"
        private const val SCREEN_PASSWORD_REGISTER = "tl_cadastro_senha1_abrir"

        /** Values SmsValidationFragment and EmailValidationFragment save as validation type. */
        private const val VALIDATION_SMS = 1
        private const val VALIDATION_EMAIL = 2
    }
}
