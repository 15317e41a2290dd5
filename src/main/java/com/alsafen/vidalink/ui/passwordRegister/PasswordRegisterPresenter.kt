/*
 * Takes the member from two matching password fields to a logged-in session. A valid pair stores
 * the password and enables the button. The button checks the network and starts loading, and
 * continueRequestAfterDelay sends the save request. A saved password leads to the feature-flag and
 * biometric check, which either shows the biometric popup or goes straight to createAuth; on the
 * popup branch, log-in happens only when createAuth is called later. The password and
 * keepConnected fields are the shared state that the request, the log-in and the navigation read.
 * Each failed request goes through onFailure, which records it, stops the loading and shows a
 * generic toast.
 */
package com.alsafen.vidalink.ui.passwordRegister

import androidx.biometric.BiometricPrompt
import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.biometric.BiometricHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.User
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.feature.FeatureData
import com.alsafen.vidalink.model.domain.login.AuthRequest
import com.alsafen.vidalink.model.domain.login.AuthorizationResponse
import com.alsafen.vidalink.model.domain.login.UserBody
import com.alsafen.vidalink.model.domain.login.sms.PasswordRegisterResponseBody
import com.alsafen.vidalink.model.domain.password.PasswordRegisterRequestBody
import com.alsafen.vidalink.model.usecase.login.ICreateAuthUseCase
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.DateUtil
import com.alsafen.vidalink.utils.androidutils.executeRequest
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Creates the 6-digit password of first access (POST changePassword) or sets a new one after a
 * forgotten one (PUT), offers biometric log-in, then logs in with it (CreateAuthUseCase) and moves
 * on to unlocking the benefit.
 */
class PasswordRegisterPresenter(
    private val logEventHelper: LogEventHelperContract,
    private val schedulerProvider: SchedulerProvider,
    private val userUseCase: IUserUseCase,
    private val biometricHelper: BiometricHelperContract,
    private val firebaseAuth: ICreateAuthUseCase,
    private val firebaseDatabaseHelper: FirebaseDataHelperContract,
    private val logErrorHelper: LogErrorHelperContract
) : BasePresenter<PasswordRegisterContract.View>(), PasswordRegisterContract.Presenter {

    /**
     * Set only by onFieldsSuccess and cleared by onFieldsError. While it is null, onButtonClick
     * and continueRequestAfterDelay do nothing. It is the value sent in the save request, the
     * log-in and saveSocialIdAndPassword.
     */
    private var password: String? = null
    /**
     * Stays false until onKeepConnectedCheckChange is called. It then decides the keepLogged flag
     * of the log-in, the stored keep-connected preference and the argument of the benefit
     * navigation.
     */
    private var keepConnected = false

    override fun init() {
        mView?.run {
            sendScreenName(SCREEN_NAME)
            registerFirebaseName(SCREEN_NAME)
            sendLogValue(LOG_TAG)
            setupFields(LOG_TAG)
            // The button starts half-transparent and disabled, and stays that way until the two
            // fields match.
            animateButtonAvailability(0.5f, false)
        }
    }

    override fun onKeepConnectedCheckChange(isChecked: Boolean) {
        keepConnected = isChecked
    }

    /** MaskFieldsPresenter calls this only with two equal 6-digit passwords. */
    override fun onFieldsSuccess(firstFieldText: String, secondFieldText: String, wasImeAction: Boolean) {
        // Only the first text is kept, since both texts are equal by the time this runs.
        password = firstFieldText
        mView?.savePassword(firstFieldText)
        mView?.animateButtonAvailability(1f, true)
        // Pressing the keyboard action on a valid pair submits at once, as if the button had been
        // clicked.
        if (wasImeAction) onButtonClick()
    }

    override fun onFieldsError() {
        // Dropping the password makes any later click a no-op until the fields match again.
        password = null
        mView?.animateButtonAvailability(0.5f, false)
    }

    override fun onButtonClick() {
        val view = mView ?: return
        if (password == null) return
        // Offline: the button is re-enabled so the member can retry. No loading was started, so
        // there is nothing to stop.
        if (!view.isNetworkAvailable()) {
            view.showToast(R.string.you_are_offline_please_try_again)
            view.disableAndEnableBtn(true)
            return
        }
        logEventHelper.registerLogEvent("${LOG_TAG}_bt_continuar_clique")
        view.showLoading()
        view.setIsLoading(true)
        // The request is not sent here; it is sent from continueRequestAfterDelay.
        view.continueRequestWithDelay()
    }

    override fun continueRequestAfterDelay() {
        val view = mView ?: return
        // Both the view and the password are read again, because either may be gone after the
        // delay.
        val newPassword = password ?: return
        // A missing social id or birth date becomes an empty string rather than aborting. The
        // birth date is converted by DateUtil before sending, and a missing validation type
        // defaults to PHONE.
        val body = PasswordRegisterRequestBody(
            socialId = view.socialId.orEmpty(),
            birthDate = DateUtil.normalDateToDateWithTrace(view.birthDate.orEmpty()),
            password = newPassword,
            email = view.email,
            phone = view.phone,
            validationType = view.validationType ?: PasswordRegisterRequestBody.PHONE
        )
        // isForgotPassword only picks the use-case call; both calls get the same body.
        val request = if (view.isForgotPassword()) userUseCase.updatePassword(body) else userUseCase.registerPassword(body)
        request.executeRequest(schedulerProvider, object : SingleObserver<PasswordRegisterResponseBody> {
            override fun onSubscribe(d: Disposable) = addDisposable(d)
            override fun onSuccess(t: PasswordRegisterResponseBody) = onPasswordSaved(t)
            override fun onError(e: Throwable) = onFailure("Erro ao cadastrar a senha: ${e.message}")
        })
    }

    private fun onPasswordSaved(response: PasswordRegisterResponseBody) {
        val view = mView ?: return
        // SAME_PASSWORD is checked before status. That answer therefore gets its own warning and
        // cleared fields, not the generic failure toast, and loading is stopped here.
        if (response.data.loginStatus == UserBody.SAME_PASSWORD) {
            stopLoading(view)
            view.clearFields()
            view.showWarningPopUp(R.raw.warning, R.string.warning, R.color.grey_brown, R.string.same_password_as_before, R.string.ok, -1)
            return
        }
        // Any other unsuccessful status is recorded together with the server message.
        if (!response.status) return onFailure("Senha não cadastrada: ${response.message}")
        // Only a saved password leads on to the biometric check and the log-in.
        checkBiometricsAvailableOnPhone()
    }

    /** With the feature flag (fetched first) on and a biometric enrolled, the member is asked before logging in. */
    override fun checkBiometricsAvailableOnPhone() {
        // A failed permissions fetch becomes an empty list, so onSuccess still runs and the flow
        // is not blocked. The list itself is not read; the fetch only has to finish before
        // hasBiometricLoginEnabled is asked.
        firebaseDatabaseHelper.permissions.onErrorReturnItem(emptyList())
            .executeRequest(schedulerProvider, object : SingleObserver<List<FeatureData>> {
                override fun onSubscribe(d: Disposable) = addDisposable(d)
                override fun onError(e: Throwable) = Unit
                override fun onSuccess(t: List<FeatureData>) {
                    if (firebaseDatabaseHelper.hasBiometricLoginEnabled() && biometricHelper.isBiometricsAvailableOnPhone()) {
                        // On this branch createAuth is not called, and loading is left running.
                        mView?.showPopupForBiometric()
                    } else {
                        createAuth()
                    }
                }
            })
    }

    override fun requestBiometrics(title: String, negativeButtonText: String, callback: BiometricPrompt) =
        biometricHelper.requestBiometrics(title, negativeButtonText, callback)

    override fun declineBiometrics() {
        logEventHelper.registerLogEvent("${LOG_TAG}_biometria_recusar")
        // Declining removes any saved user; this method does not log in.
        userUseCase.clearSavedUser()
    }

    override fun saveSocialIdAndPassword() {
        // Stores the social id and the current password. Either may be null if the view is gone or
        // the fields are not valid.
        userUseCase.saveSocialIdAndPassword(mView?.socialId, password)
    }

    override fun createAuth() {
        val view = mView ?: return
        val user = User(socialId = view.socialId, password = password, keepLogged = keepConnected)
        // An empty string is sent when there is no FCM token. The network state is read at call
        // time.
        firebaseAuth.execute(
            AuthRequest(view.androidId, VidalinkSession.fcmToken.orEmpty(), user),
            view.isNetworkAvailable(), SCREEN_NAME, false, view.additionalValidation
        ).executeRequest(schedulerProvider, object : SingleObserver<AuthorizationResponse> {
            override fun onSubscribe(d: Disposable) = addDisposable(d)
            override fun onSuccess(t: AuthorizationResponse) {
                val current = mView ?: return
                // Any status other than LOGIN_OK counts as a failure, so nothing is stored and no
                // navigation happens.
                if (t.data.loginStatus != UserBody.LOGIN_OK) return onFailure("Login após a senha: ${t.data.loginStatus}")
                // The keep-connected preference is written only after a successful log-in.
                userUseCase.putKeepConnected(keepConnected)
                stopLoading(current)
                // Navigation is skipped when the fragment is no longer added, but loading has
                // already been stopped.
                if (current.isFragmentAdded()) current.navigateToBenefitUnlock(keepConnected)
            }

            override fun onError(e: Throwable) = onFailure("Erro no login após a senha: ${e.message}")
        })
    }

    /**
     * Undoes what onButtonClick started: the loading indicator, the loading flag and the disabled
     * button.
     */
    private fun stopLoading(view: PasswordRegisterContract.View) {
        view.hideLoading()
        view.setIsLoading(false)
        view.disableAndEnableBtn(true)
    }

    /**
     * With no view left, the failure is not recorded either.
     */
    private fun onFailure(description: String) {
        val view = mView ?: return
        logErrorHelper.recordExceptionInFirebase(description, screen = SCREEN_NAME)
        stopLoading(view)
        view.showToast(R.string.something_unexpected_happened_please_try_again)
    }

    companion object {
        private const val SCREEN_NAME = "tl_cadastro_senha1_abrir"
        private const val LOG_TAG = "cadastro_senha"
    }
}
