/*
 * Valid fields report the CPF and password through onFieldsSuccess. onAccessClicked or
 * performLoginWithSavedUser then passes through startRequest, the view's delay and
 * continueRequestAfterDelay to reach the auth request. The answer's status picks one path in
 * onLoginAnswer, and only LOGIN_OK goes on to loadUser and onUserLoaded, which store the member
 * and open the home. socialId, password, keepConnected and isFromBiometrics are shared across
 * these steps, so they must be set before startRequest. Both requests end in onRequestError on
 * failure.
 */
package com.alsafen.vidalink.ui.newLogin

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.biometric.BiometricHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.User
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidation
import com.alsafen.vidalink.model.domain.extraValidation.LoginData
import com.alsafen.vidalink.model.domain.feature.FeatureData
import com.alsafen.vidalink.model.domain.login.AuthRequest
import com.alsafen.vidalink.model.domain.login.AuthorizationResponse
import com.alsafen.vidalink.model.domain.login.GetUserResponse
import com.alsafen.vidalink.model.domain.login.UserBody
import com.alsafen.vidalink.model.domain.login.UserInfo
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.login.ICreateAuthUseCase
import com.alsafen.vidalink.model.usecase.login.IGetUserUseCase
import com.alsafen.vidalink.model.usecase.report.IGetConfigurationFactory
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.LogUtils
import com.alsafen.vidalink.utils.androidutils.executeRequest
import androidx.biometric.BiometricPrompt
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

/**
 * Log in: POST the encrypted CPF and password (CreateAuthUseCase), answer the login status the
 * server gives with the matching pop-up or screen, and on "Ok" load the member (GetUserUseCase),
 * keep the session and open the home.
 */
class NewLoginPresenter(
    private val scheduler: SchedulerProvider,
    private val mCreateAuthUseCase: ICreateAuthUseCase,
    private val mGetUserUseCase: IGetUserUseCase,
    private val mUserUseCase: IUserUseCase,
    private val mGetConfigurationFactory: IGetConfigurationFactory,
    private val mBiometricHelper: BiometricHelperContract,
    private val mFirebaseDataHelper: FirebaseDataHelperContract,
    private val mDataHelper: DataHelperContract,
    private val mPreferencesFactory: IPreferencesFactory,
    private val mLogEventHelper: LogEventHelperContract,
    private val mLogErrorHelper: LogErrorHelperContract,
    private val mLogFactory: LogFactoryContract
) : BasePresenter<NewLoginContract.View>(), NewLoginContract.Presenter {

    /**
     * Holds a value only while the fields are valid: onFieldsError clears both, and a biometric
     * log-in overwrites them with the decrypted saved values.
     */
    private var socialId: String = ""
    private var password: String = ""
    /**
     * Flips on each click, starting false. It goes into the auth request and is stored with
     * putKeepConnected once the member has loaded.
     */
    private var keepConnected = false
    /**
     * True only for a log-in started by performLoginWithSavedUser; onAccessClicked sets it back to
     * false.
     */
    private var isFromBiometrics = false

    override fun onResume() {
        val view = mView ?: return
        view.setIsLoading(false)
        // Back from a later step, the fields show what was typed before.
        view.getSocialId().takeIf { it.isNotEmpty() }?.let { view.onSocialIdAlreadyFilled(it) }
        view.getSocialPass().takeIf { it.isNotEmpty() }?.let { view.onSocialPassAlreadyFilled(it) }
    }

    override fun onFieldsSuccess(socialId: String, password: String, wasImeAction: Boolean) {
        this.socialId = socialId
        this.password = password
        mView?.changeButtonAvailability(true, 1f)
        // A keyboard action on valid fields logs in straight away, with no tap on the button.
        if (wasImeAction) onAccessClicked()
    }

    override fun onFieldsError() {
        socialId = ""
        password = ""
        mView?.changeButtonAvailability(false, 0.5f)
    }

    override fun onKeepConnectedClicked() {
        keepConnected = !keepConnected
        mLogEventHelper.registerLogEvent("login_cb_manter_conectado_clique")
    }

    override fun onNewPasswordClicked() {
        mLogEventHelper.registerLogEvent("login_link_nova_senha_clique")
        mView?.callRegisterFragment()
    }

    override fun onForgotPasswordClicked() {
        mLogEventHelper.registerLogEvent("login_link_esqueci_senha_clique")
        mView?.callForgotPassword()
    }

    override fun onAccessClicked() {
        // Nothing is sent while either stored field is empty, even if the button is tapped.
        if (socialId.isEmpty() || password.isEmpty()) return
        mLogEventHelper.registerLogEvent("login_bt_acessar_clique")
        isFromBiometrics = false
        startRequest()
    }

    private fun startRequest() {
        val view = mView ?: return
        view.disableButtons()
        view.showLoading()
        view.setIsLoading(true)
        if (!view.isNetworkAvailable()) {
            view.hideLoading()
            view.setIsLoading(false)
            view.showCustomDialog(R.string.you_are_offline_please_try_again)
            return
        }
        // The request leaves only when the view calls continueRequestAfterDelay. A missing FCM
        // token is sent as an empty string.
        view.continueRequestWithDelay(view.getAndroidId(), mDataHelper.fcmToken.orEmpty())
    }

    override fun continueRequestAfterDelay(androidId: String, pushId: String) {
        val view = mView ?: return
        // A view destroyed during the delay drops the request.
        if (view.destroyed()) return
        // Built from the presenter's stored fields at send time, not read again from the view.
        val request = AuthRequest(androidId, pushId, User(socialId = socialId, password = password, keepLogged = keepConnected))
        mCreateAuthUseCase.execute(request, view.isNetworkAvailable(), view.getScreenName(), isFromBiometrics)
            .executeRequest(scheduler, object : SingleObserver<AuthorizationResponse> {
                override fun onSubscribe(d: Disposable) = addDisposable(d)
                override fun onSuccess(t: AuthorizationResponse) = onLoginAnswer(t.data, androidId, pushId)
                override fun onError(e: Throwable) = onRequestError(e, "Erro ao realizar o login")
            })
    }

    private fun onLoginAnswer(info: UserInfo, androidId: String, pushId: String) {
        val view = mView ?: return
        // LOGIN_OK keeps the loading shown through the second request; every other status ends the
        // loading here.
        if (info.loginStatus == UserBody.LOGIN_OK) {
            loadUser()
            return
        }
        view.hideLoading()
        view.setIsLoading(false)
        when (info.loginStatus) {
            UserBody.FIRST_ACCESS -> view.showWarningPopUp(
                R.raw.warning, R.string.warning, R.color.grey_brown, R.string.password_not_registered, R.string.ok_understood, -1
            )
            UserBody.MINOR_TERM_ERROR -> view.showPopUpForMinorTermError()
            UserBody.INVALID_PASSWORD -> {
                view.setPasswordError()
                view.setPasswordShadowColor()
                view.showPopUpForPasswordError(
                    R.raw.warning, R.string.warning, R.color.grey_brown, R.string.login_invalid_password, R.string.try_again, R.string.forgot_my_password
                )
            }
            UserBody.BLOCKED_USER -> view.showPopUpForBlockedUser(
                R.raw.error, R.string.warning, R.color.readLine, R.string.login_blocked_user, R.string.forgot_my_password, R.string.later
            )
            UserBody.RESTRICTED_USER -> showRestrictedUser(view)
            UserBody.DUPLICATE_SOCIAL_ID -> view.showPopUpForRestrictedUser(
                R.raw.warning, R.string.warning, R.color.grey_brown, R.string.duplicated_social_id, R.string.init_contact, R.string.later
            )
            // NOT_FOUND opens the promo card when the answer carries one, and otherwise shows the
            // not-found warning.
            UserBody.NOT_FOUND -> info.promoData?.let { view.callPromoCard(it) } ?: view.showWarningPopUp(
                R.raw.warning, R.string.warning, R.color.grey_brown, R.string.login_not_found, R.string.ok, -1
            )
            // Needs both the label and the help text. LoginData carries the credentials, the
            // device ids and both flags on to the extra-validation screen.
            UserBody.ADDITIONAL_VALIDATION -> {
                val label = info.extraValidationLabel
                val help = info.extraValidationHelpMessage
                if (label != null && help != null) {
                    view.callExtraValidation(
                        ExtraValidation(label, help),
                        LoginData(socialId, password, androidId, pushId, isFromBiometrics, keepConnected)
                    )
                } else {
                    showUnexpectedError(view, "Validação adicional sem descrição")
                }
            }
            else -> showUnexpectedError(view, "Status de login desconhecido: ${info.loginStatus}")
        }
    }

    /** The member's full record, with family, is what the home shows and the splash restores. */
    private fun loadUser() {
        val view = mView ?: return
        // Only the CPF's digits are sent, so "123.456.789-09" becomes "12345678909".
        mGetUserUseCase.execute(socialId.filter(Char::isDigit), view.isNetworkAvailable(), view.getScreenName())
            .executeRequest(scheduler, object : SingleObserver<GetUserResponse> {
                override fun onSubscribe(d: Disposable) = addDisposable(d)
                override fun onSuccess(t: GetUserResponse) = onUserLoaded(t)
                override fun onError(e: Throwable) = onRequestError(e, "Erro ao buscar o usuário")
            })
    }

    private fun onUserLoaded(response: GetUserResponse) {
        val view = mView ?: return
        // The first record is taken as the logged member, while the whole list is stored as
        // customers.
        val customer = response.data?.firstOrNull()
        if (customer == null) {
            view.hideLoading()
            view.setIsLoading(false)
            showUnexpectedError(view, "Usuário sem cadastro após o login")
            return
        }
        // CreateAuthUseCase kept the card, term and company of the log-in answer.
        mDataHelper.getCustomer()?.let { logged ->
            customer.cardNumber = customer.cardNumber ?: logged.cardNumber
            // Each field falls back to the log-in answer only when the loaded record has none. For
            // example, a null term here with "T1" stored keeps "T1".
            customer.term = customer.term ?: logged.term
            customer.customerId = customer.customerId ?: logged.customerId
        }
        // data cannot be null at this point, because customer came from it; orEmpty only satisfies
        // the type.
        mDataHelper.setCustomers(ArrayList(response.data.orEmpty()))
        mDataHelper.setCustomer(customer)
        mPreferencesFactory.setLoggedCustomer2(customer)
        mUserUseCase.putKeepConnected(keepConnected)
        // Saved credentials (biometric log-in) follow the password that just worked.
        if (!isFromBiometrics && mUserUseCase.isUserSaved() == true) {
            // Biometric log-ins skip this, since the saved values are the ones just used. An
            // isUserSaved result of null counts as not saved.
            mUserUseCase.saveSocialIdAndPassword(socialId, password)
        }
        view.saveSession()
        view.hideLoading()
        view.setIsLoading(false)
        // The home follows the customer just stored, not the log-in's (which has no benefit code).
        if (!view.stopped()) mGetConfigurationFactory.getHomeClass()?.let { view.callHomeScreen(it, null) }
    }

    private fun onRequestError(e: Throwable, description: String) {
        val view = mView ?: return
        view.hideLoading()
        view.setIsLoading(false)
        // Each failure is logged with the screen name and the network state before the user sees
        // anything.
        LogUtils.registerLogGCP("", description, view.getScreenName(), view.isNetworkAvailable(), mLogFactory, scheduler, e)
        // A 404 from either request shows the same restricted-user pop-up as RESTRICTED_USER; any
        // other error gets the generic dialog.
        if (e is HttpException && e.code() == 404) {
            showRestrictedUser(view)
        } else {
            view.showCustomDialog(R.string.something_unexpected_happened_please_try_again)
        }
    }

    /**
     * The -1 values leave out the title and the decline button, so only the message and one button
     * show.
     */
    private fun showRestrictedUser(view: NewLoginContract.View) = view.showPopUpForRestrictedUser(
        R.raw.error, -1, R.color.readLine, R.string.please_contact_vidalink, R.string.ok_understood, -1
    )

    private fun showUnexpectedError(view: NewLoginContract.View, description: String) {
        // Statuses and answers this class cannot handle are recorded to Firebase with the screen
        // name.
        mLogErrorHelper.recordExceptionInFirebase(description, screen = view.getScreenName())
        view.showCustomDialog(R.string.something_unexpected_happened_please_try_again)
    }

    /**
     * Biometric log-in needs the feature flag, a sensor with an enrolled biometric and saved credentials.
     * The flag is loaded first: after a cold start nothing else has fetched it before the log-in.
     */
    override fun checkBiometricsAvailableOnPhone() {
        // A failed flag load becomes an empty list, so the check in onSuccess still runs. The
        // check reads the flag from the helper, not from the list.
        mFirebaseDataHelper.permissions.onErrorReturnItem(emptyList())
            .executeRequest(scheduler, object : SingleObserver<List<FeatureData>> {
                override fun onSubscribe(d: Disposable) = addDisposable(d)
                override fun onError(e: Throwable) = Unit
                override fun onSuccess(t: List<FeatureData>) {
                    // All four conditions must hold, so an empty saved CPF also blocks the
                    // biometric prompt.
                    if (mFirebaseDataHelper.hasBiometricLoginEnabled() &&
                        mBiometricHelper.isBiometricsAvailableOnPhone() &&
                        mUserUseCase.isUserSaved() == true &&
                        !mUserUseCase.getSocialId().isNullOrEmpty()
                    ) {
                        mView?.loginWithBiometrics()
                    }
                }
            })
    }

    override fun requestBiometrics(title: String, negativeButton: String, callback: BiometricPrompt) =
        mBiometricHelper.requestBiometrics(title, negativeButton, callback)

    override fun performLoginWithSavedUser() {
        // With no saved CPF or password, nothing happens and no message is shown.
        val savedSocialId = mUserUseCase.getSocialId() ?: return
        val savedPassword = mUserUseCase.getPassword() ?: return
        socialId = mCreateAuthUseCase.decryptFromPreferences(savedSocialId)
        password = mCreateAuthUseCase.decryptFromPreferences(savedPassword)
        if (socialId.isEmpty() || password.isEmpty()) {
            mView?.showCustomDialog(R.string.authentication_failed)
            return
        }
        mLogEventHelper.registerLogEvent("login_biometria_sucesso")
        // Set before startRequest so that the auth request and onUserLoaded both see a biometric
        // log-in.
        isFromBiometrics = true
        startRequest()
    }
}
