/*
 * Runs the screen where a user enters a code sent by email, both during sign-up and during
 * password recovery. On init it asks getTokenUseCase to send a code, checks typed codes locally by
 * length, and checks them remotely with validateToken, moving on to password registration when
 * that succeeds. Both network calls share the isRequestLoading flag, which is set in onSubscribe
 * and cleared in onComplete or onError, so a resend or confirm is ignored while one is running.
 * Results arrive asynchronously, so view updates inside observers check isFragmentAdded first.
 * Analytics event names are chosen by isForgotPassword.
 */
package com.alsafen.vidalink.ui.register.dataValidation.emailValidation

import android.os.Build
import android.view.inputmethod.EditorInfo
import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.usecase.authentication.IGetTokenUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.androidutils.executeRequest
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class EmailValidationPresenter(
    private val mLogEventHelper: LogEventHelperContract,
    private val schedulerProvider: SchedulerProvider,
    private val getTokenUseCase: IGetTokenUseCase,
    private val mLogErrorHelper: LogErrorHelperContract
) : BasePresenter<EmailValidationContract.View>(), EmailValidationContract.Presenter {

    /**
     * True from a request's subscription until it completes or fails, for either the send or the
     * validate call.
     */
    private var isRequestLoading = false
    /**
     * Result of the last length check in onTextChanged. onImeAction reads it to choose between
     * confirming and showing a field error.
     */
    private var isCodeValid = false

    /**
     * Opening the screen sends a code right away. A null view counts as sign-up here, because null
     * == true is false.
     */
    override fun onInit() {
        requestToken()
        mView?.setEmailValidationSelected()
        setCardViewShadowColor(R.color.colorPrimary)
        if (mView?.isForgotPassword() == true) {
            mView?.setupForgotPassword()
            mView?.setLogValue(LOG_RECOVERY_PASSWORD)
        } else {
            mView?.setLogValue(LOG_VALIDATION_USER_STATUS)
        }
    }

    private fun requestToken() {
        // Drops repeated calls, such as resend taps, while a request is in flight.
        if (isRequestLoading) return

        mView?.run {
            // Returns before the use case is called, so the loading flag stays false and no code
            // is sent.
            if (!isNetworkAvailable()) {
                showCustomDialog(R.string.you_are_offline_please_try_again)
                return
            }

            // A missing social id is sent as an empty string. The phone argument is null on this
            // email route.
            val socialId = getSocialId().orEmpty()
            val email = getEmail()
            getTokenUseCase.sendValidationToken(
                email,
                null,
                socialId
            ).executeRequest(
                schedulerProvider, object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) {
                        if (isFragmentAdded()) showLoading()
                        isRequestLoading = true
                    }

                    override fun onComplete() {
                        isRequestLoading = false
                        if (isFragmentAdded()) hideLoading()
                    }

                    // The flag is reset even when the fragment is gone, but the dialog and the
                    // error record only happen while it is added.
                    override fun onError(e: Throwable) {
                        isRequestLoading = false
                        if (isFragmentAdded()) {
                            hideLoading()
                            showCustomDialog(R.string.something_unexpected_happened_please_try_again)
                            mLogErrorHelper.recordExceptionInFirebase("||LOG_ERROR||Erro no retorno do back")
                        }
                    }
                })
        }
    }

    override fun onResendEmailClicked() {
        mLogEventHelper.registerLogEvent(
            if (mView?.isForgotPassword() == false) {
                LOG_VALIDATION_EMAIL_RESEND_CLICK_EVENT
            } else {
                LOG_RECOVERY_PASSWORD_BT_RESEND_EMAIL
            }
        )
        // Reuses requestToken, so the loading guard and the offline check also apply to resends.
        requestToken()
    }

    override fun onSendSmsCodeClicked() {
        // Logged before the connectivity check, so offline taps are counted too.
        mLogEventHelper.registerLogEvent(EMAIL_VALIDATION_SEND_TO_SMS)
        mView?.run {
            if (isNetworkAvailable()) {
                callSmsValidationFragment()
            } else {
                showCustomDialog(R.string.you_are_offline_please_try_again)
            }
        }
    }

    override fun onConfirmRegisterClicked() {
        // Returns before logging, so taps during loading record no event.
        if (isRequestLoading) return

        mLogEventHelper.registerLogEvent(
            if (mView?.isForgotPassword() == false) {
                LOG_VALIDATION_EMAIL_CONFIRM_CLICK_EVENT
            } else {
                LOG_RECOVERY_PASSWORD_BT_CONFIRM
            }
        )

        mView?.run {
            if (isNetworkAvailable()) {
                val socialId = getSocialId().orEmpty()
                val email = getEmail()
                val phone = getPhone()
                val token = getToken()
                // Email, phone, typed token and social id are all read from the view at the moment
                // of the tap.
                getTokenUseCase.validateToken(email, phone, token, socialId).executeRequest(
                    schedulerProvider,
                    object : CompletableObserver {
                        override fun onSubscribe(d: Disposable) {
                            if (isFragmentAdded()) showLoading()
                            isRequestLoading = true
                        }

                        override fun onComplete() {
                            isRequestLoading = false
                            if (isFragmentAdded()) {
                                hideLoading()
                                // Passes the mode on, so the next screen knows whether it is
                                // sign-up or recovery.
                                callRegisterPassword(isForgotPassword())
                            }
                        }

                        override fun onError(e: Throwable) {
                            isRequestLoading = false
                            if (isFragmentAdded()) {
                                hideLoading()
                                // Every failure, including network errors, is shown to the user as
                                // an invalid code.
                                fieldError()
                                showCustomDialog(R.string.invalid_code, R.string.try_again)
                            }
                        }
                    })
            } else {
                showCustomDialog(R.string.you_are_offline_please_try_again)
            }
        }
    }

    override fun forgotPasswordClick() {
        mLogEventHelper.registerLogEvent(LOG_RECOVERY_PASSWORD_BT_FORGOT_DATA)
    }

    /**
     * For example, "123456" marks the field valid. "1234567" also closes the keyboard and drops
     * focus. "12345" clears the end icon and disables the button at 0.5 alpha.
     */
    override fun onTextChanged(text: String) {
        if (isCodeValid(text)) {
            mView?.fieldSuccess()
            isCodeValid = true
            if (text.length == 7) {
                mView?.closeKeyboard()
                mView?.clearFieldFocus()
            }
        } else {
            mView?.clearEndDrawable()
            isCodeValid = false
            mView?.changeButtonAvailability(false, 0.5F)
        }
    }

    /**
     * On focus the card elevation goes from 0 to 20, and it reverses when focus is lost.
     */
    override fun etHasFocus(hasFocus: Boolean) {
        if (hasFocus) {
            mView?.run {
                setCardViewElevation(START_ELEVATION, END_ELEVATION)
                setFieldWhite()
            }
        } else {
            mView?.run {
                setCardViewElevation(END_ELEVATION, START_ELEVATION)
                setFieldGrey()
            }
        }
    }

    /**
     * Actions other than DONE are ignored. A confirm started from here still passes through the
     * loading guard in onConfirmRegisterClicked.
     */
    override fun onImeAction(action: Int) {
        if (action == EditorInfo.IME_ACTION_DONE) {
            mView?.closeKeyboard()
            if (isCodeValid) {
                onConfirmRegisterClicked()
            } else {
                mView?.fieldError()
            }
        }
    }

    private fun setCardViewShadowColor(color: Int) {
        // Runs only on API 28 and newer. Older devices keep their default shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mView?.setCardViewShadowColor(color)
        }
    }

    // A code is accepted with 6 or 7 characters
    private fun isCodeValid(text: String): Boolean {
        return (text.length in 6..7)
    }

    /**
     * The string constants are event names passed to the log helpers and to setLogValue.
     */
    companion object {
        private const val START_ELEVATION = 0F
        private const val END_ELEVATION = 20F

        private const val LOG_RECOVERY_PASSWORD = "recup_senha"
        private const val LOG_VALIDATION_USER_STATUS = "validacao_por_email"
        private const val LOG_VALIDATION_EMAIL_RESEND_CLICK_EVENT = "validacao_por_email_reenviar_clique"
        private const val LOG_RECOVERY_PASSWORD_BT_RESEND_EMAIL = "recup_senha_bt_reenviar_email_clique"
        private const val EMAIL_VALIDATION_SEND_TO_SMS = "validacao_dados_email_enviar_para_sms"
        private const val LOG_VALIDATION_EMAIL_CONFIRM_CLICK_EVENT = "validacao_por_email_confirmar_cadastro"
        private const val LOG_RECOVERY_PASSWORD_BT_CONFIRM = "recup_senha_bt_confirmar_clique"
        private const val LOG_RECOVERY_PASSWORD_BT_FORGOT_DATA = "recup_senha_bt_esqueci_dados_clique"
    }


}
