/*
 * Two flags guard the flow: isRequestLoading blocks confirming while any request is out, and
 * isCodeValid follows the length of the typed code. init picks the log value for sign-up or
 * password recovery, sends the first SMS and starts the view's timer. The timer's ticks and end
 * come back through onTickTimer and onFinishCountDownTimer. Every request goes through
 * executeRequest with addDisposable, and its callbacks reach the view only while the fragment is
 * still added. A valid code confirmed by button or by the keyboard's Done leads to
 * callRegisterPassword with the recovery flag.
 */
package com.alsafen.vidalink.ui.register.dataValidation.smsValidation

import android.os.Build
import android.view.inputmethod.EditorInfo
import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.usecase.authentication.IGetTokenUseCase
import com.alsafen.vidalink.model.usecase.authentication.IValidateTokenUseCase
import com.alsafen.vidalink.model.usecase.call.ISendTokenByCallUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.androidutils.executeRequest
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Validates the member's phone: a code by SMS on opening (again on "resend", or by a phone call),
 * checked against the server before the password step. Resend and call open up when the countdown
 * ends.
 */
class SmsValidationPresenter(
    private val logEventHelper: LogEventHelperContract,
    private val createIGetTokenUseCase: IGetTokenUseCase,
    private val createIValidateTokenUseCase: IValidateTokenUseCase,
    private val createISendTokenByCallUseCase: ISendTokenByCallUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val logErrorHelper: LogErrorHelperContract
) : BasePresenter<SmsValidationContract.View>(), SmsValidationContract.Presenter {

    /**
     * True from the start of a send or a validation until its answer; read only by
     * onConfirmRegisterClicked.
     */
    private var isRequestLoading = false
    private var isCodeValid = false
    /**
     * Reset to 0 on each send and raised once per timer tick.
     */
    private var secondsRunning = 0

    override fun init() {
        val view = mView ?: return
        view.setSmsValidationSelected()
        if (view.isForgotPassword()) {
            view.setupForgotPassword()
            // Recovery and sign-up get different log values.
            view.setLogValue(LOG_RECOVERY_PASSWORD)
        } else {
            view.setLogValue(LOG_VALIDATION_SMS)
        }
        // Shadow colours exist only from Android 9 (API 28).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) view.setCardViewShadowColor(R.color.colorPrimary)
        // The confirm button starts disabled, just as for a code that is too short.
        view.changeButtonAvailability(false, 0.5F)
        sendCode(bySms = true)
        view.initTimer()
    }

    /** SMS (or, on request, a phone call) with a new code; resend and call wait for the countdown. */
    private fun sendCode(bySms: Boolean) {
        val view = mView ?: return
        // Offline, nothing is sent and the buttons keep their state.
        if (!view.isNetworkAvailable()) {
            view.showCustomDialog(R.string.you_are_offline_please_try_again)
            return
        }
        // Resend and call are locked before the request; a failed send unlocks resend at once.
        view.makeButtonsUnclickable()
        secondsRunning = 0
        val phone = view.getPhone().orEmpty()
        val socialId = view.getSocialId().orEmpty()
        // Both use cases take the same phone, e-mail and social id; the message text changes to
        // say whether the code comes by SMS or by call.
        val request: Single<out Any> = if (bySms) {
            view.changeTextForMessage(R.string.sms_code_valid_for, R.string.sms_code_title)
            createIGetTokenUseCase.execute(phone, view.getEmail(), socialId)
        } else {
            view.changeTextForMessage(R.string.call_code_valid_for, R.string.call_code_title)
            createISendTokenByCallUseCase.execute(phone, view.getEmail(), socialId)
        }
        isRequestLoading = true
        view.showLoading()
        // Mapped to Unit because the two requests answer with different types and only success or
        // failure matters here.
        request.map { Unit }.executeRequest(schedulerProvider, object : SingleObserver<Unit> {
            override fun onSubscribe(d: Disposable) = addDisposable(d)

            override fun onSuccess(t: Unit) {
                isRequestLoading = false
                // The view is touched only while the fragment is added.
                if (mView?.isFragmentAdded() == true) mView?.hideLoading()
            }

            override fun onError(e: Throwable) {
                isRequestLoading = false
                val current = mView ?: return
                if (!current.isFragmentAdded()) return
                current.hideLoading()
                current.makeResendSmsClickable()
                current.showCustomDialog(R.string.something_unexpected_happened_please_try_again)
                // The error's message is recorded with the failure.
                logErrorHelper.recordExceptionInFirebase("||LOG_ERROR||Erro ao enviar o código: ${e.message}")
            }
        })
    }

    override fun onTickTimer() {
        secondsRunning++
    }

    override fun onFinishCountDownTimer() {
        mView?.showCallIcon()
    }

    override fun onResendSmsClicked() {
        // Resend logs differ for recovery and sign-up.
        logEventHelper.registerLogEvent(if (mView?.isForgotPassword() == true) LOG_RECOVERY_RESEND else LOG_VALIDATION_RESEND)
        sendCode(bySms = true)
    }

    override fun onReceiveCallClicked() {
        logEventHelper.registerLogEvent(LOG_RECEIVE_CALL)
        sendCode(bySms = false)
    }

    override fun onSendEmailClicked() {
        logEventHelper.registerLogEvent(LOG_SEND_TO_EMAIL)
        mView?.run {
            if (isNetworkAvailable()) {
                // The countdown is cancelled before moving to the e-mail screen.
                cancelTimer()
                callEmailValidationFragment()
            } else {
                showCustomDialog(R.string.you_are_offline_please_try_again)
            }
        }
    }

    override fun forgotRegisterClicked() {
        logEventHelper.registerLogEvent(LOG_RECOVERY_FORGOT_DATA)
    }

    override fun onConfirmRegisterClicked() {
        // Ignored while a request is out, which stops a double tap from validating twice, or while
        // the code length is wrong.
        if (isRequestLoading || !isCodeValid) return
        val view = mView ?: return
        if (!view.isNetworkAvailable()) {
            view.showCustomDialog(R.string.you_are_offline_please_try_again)
            return
        }
        logEventHelper.registerLogEvent(LOG_CONFIRM)
        isRequestLoading = true
        view.showLoading()
        // Phone and social id fall back to empty strings; the typed token is sent as it is.
        createIValidateTokenUseCase.execute(view.getPhone().orEmpty(), view.getToken(), view.getSocialId().orEmpty())
            .executeRequest(schedulerProvider, object : SingleObserver<DefaultResponseBody> {
                override fun onSubscribe(d: Disposable) = addDisposable(d)

                override fun onSuccess(t: DefaultResponseBody) {
                    isRequestLoading = false
                    val current = mView ?: return
                    if (!current.isFragmentAdded()) return
                    current.hideLoading()
                    // The timer is cancelled, then the password step opens, told whether this is
                    // recovery.
                    current.cancelTimer()
                    current.callRegisterPassword(current.isForgotPassword())
                }

                override fun onError(e: Throwable) {
                    isRequestLoading = false
                    val current = mView ?: return
                    if (!current.isFragmentAdded()) return
                    current.hideLoading()
                    // A rejected code marks the field and offers a retry; confirming works again
                    // once isRequestLoading is cleared above.
                    current.fieldError()
                    current.showCustomDialog(R.string.invalid_code, R.string.try_again)
                }
            })
    }

    /** A code has 6 or 7 characters, as on the e-mail screen. */
    override fun onTextChanged(text: String) {
        // E.g. "12345" disables the button and "123456" enables it; the flag is set even without a
        // view.
        isCodeValid = text.length in 6..7
        val view = mView ?: return
        if (isCodeValid) {
            view.fieldSuccess()
            view.changeButtonAvailability(true, 1F)
        } else {
            view.clearEndDrawable()
            view.changeButtonAvailability(false, 0.5F)
        }
    }

    override fun etHasFocus(hasFocus: Boolean) {
        mView?.run {
            if (hasFocus) {
                // Focus raises the card from 0 to 20; losing it passes the same values swapped.
                setCardViewElevation(START_ELEVATION, END_ELEVATION)
                setFieldWhite()
            } else {
                setCardViewElevation(END_ELEVATION, START_ELEVATION)
                setFieldGrey()
            }
        }
    }

    override fun onImeAction(action: Int) {
        // Other keyboard actions are ignored.
        if (action != EditorInfo.IME_ACTION_DONE) return
        mView?.closeKeyboard()
        // Goes through onConfirmRegisterClicked, so the same loading and network guards apply.
        if (isCodeValid) onConfirmRegisterClicked() else mView?.fieldError()
    }

    companion object {
        private const val START_ELEVATION = 0F
        private const val END_ELEVATION = 20F
        /**
         * Names passed as they are to setLogValue and registerLogEvent.
         */
        private const val LOG_RECOVERY_PASSWORD = "recup_senha"
        private const val LOG_VALIDATION_SMS = "validacao_por_sms"
        private const val LOG_VALIDATION_RESEND = "validacao_por_sms_reenviar_clique"
        private const val LOG_RECOVERY_RESEND = "recup_senha_bt_reenviar_sms_clique"
        private const val LOG_RECEIVE_CALL = "validacao_por_sms_receber_ligacao_clique"
        private const val LOG_SEND_TO_EMAIL = "validacao_dados_sms_enviar_para_email"
        private const val LOG_RECOVERY_FORGOT_DATA = "recup_senha_bt_esqueci_dados_clique"
        private const val LOG_CONFIRM = "validacao_por_sms_confirmar_cadastro"
    }
}
