/*
 * Serves three flows on one screen, chosen by the view's ExtraValidationType. The trimmed field
 * text is kept in value and sent as the additional identifier with either the login or the locate
 * request, each observed through executeRequest with its subscription added to the disposables. A
 * login success chains unlock, user fetch and openHome. A locate success stores its result in
 * located, so nextStep can continue right away or after facialRecognitionOk. A rejected value goes
 * to wrongValue and other outcomes to onFailure.
 */
package com.alsafen.vidalink.ui.extraValidation

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidationType
import com.alsafen.vidalink.model.domain.extraValidation.LoginData
import com.alsafen.vidalink.model.domain.extraValidation.RegisterData
import com.alsafen.vidalink.model.domain.login.AuthRequest
import com.alsafen.vidalink.model.domain.login.AuthorizationResponse
import com.alsafen.vidalink.model.domain.login.GetUserResponse
import com.alsafen.vidalink.model.domain.login.LocateUserData
import com.alsafen.vidalink.model.domain.login.UserBody
import com.alsafen.vidalink.model.domain.register.LocateRegisterResponseBody
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.authentication.IUnlockBenefitUseCase
import com.alsafen.vidalink.model.usecase.buildUser.IBuildUserUseCase
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.login.ICreateAuthUseCase
import com.alsafen.vidalink.model.usecase.login.IGetUserUseCase
import com.alsafen.vidalink.model.usecase.report.IGetConfigurationFactory
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.LogUtils
import com.alsafen.vidalink.utils.androidutils.executeRequest
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * The additional identifier the server asks for (its label and help come with the request). At log
 * in it is sent with the credentials again, the device is unlocked and the home opens; in first
 * access or password recovery the registration is located again with it and the flow goes on as
 * after a plain locate (identity check, e-mail or SMS code, or the contact step).
 */
class ExtraValidationPresenter(
    private val scheduler: SchedulerProvider,
    private val mUserUseCase: IUserUseCase,
    private val mCreateAuthUseCase: ICreateAuthUseCase,
    private val mDataHelper: DataHelperContract,
    private val mGetUserUseCase: IGetUserUseCase,
    private val mBuildUserUseCase: IBuildUserUseCase,
    private val mPreferencesFactory: IPreferencesFactory,
    private val mLogEventHelper: LogEventHelperContract,
    private val mLogFactory: LogFactoryContract,
    private val mLogErrorHelper: LogErrorHelperContract,
    private val mDataUseCase: DataHelperContract,
    private val mUnlockBenefitUseCase: IUnlockBenefitUseCase,
    private val mGetConfigurationFactory: IGetConfigurationFactory
) : BasePresenter<ExtraValidationContract.View>(), ExtraValidationContract.Presenter {

    /**
     * The trimmed field text; while it is empty the confirm button stays disabled and confirming
     * does nothing.
     */
    private var value = ""
    /**
     * Set only by a LOGIN_OK locate; nextStep does nothing while it is null.
     */
    private var located: LocateUserData? = null

    override fun onInit() {
        val view = mView ?: return
        val type = view.getExtraValidationType()
        view.setTitle(
            when (type) {
                ExtraValidationType.LOGIN -> R.string.access
                ExtraValidationType.REGISTER -> R.string.lets_locate_register
                ExtraValidationType.FORGOT_PASSWORD -> R.string.forgot_my_password
            }
        )
        // Example: the FORGOT_PASSWORD type logs as validacao_adicional_forgot_password.
        view.setLogValue("validacao_adicional_${type.name.lowercase()}")
        view.getExtraValidationData()?.let { view.setFieldLabel(it.fieldLabel) }
        view.setFieldNormal()
        // Disabled until text is typed; from then on, onFieldTextChange decides.
        view.changeButtonAvailability(false, 0.5f)
    }

    override fun onFieldTextChange(text: String) {
        value = text.trim()
        mView?.run {
            hideError()
            // Whitespace alone counts as empty: "  " trims to "" and disables the button.
            if (value.isEmpty()) changeButtonAvailability(false, 0.5f) else changeButtonAvailability(true, 1f)
        }
    }

    override fun onFieldFocusChange(hasFocus: Boolean) {
        mView?.run {
            if (hasFocus) {
                setFieldElevation(0f, 20f)
                setFieldShadowColor(R.color.colorPrimary)
            } else {
                setFieldElevation(20f, 0f)
            }
        }
    }

    override fun onHelpClicked() {
        val view = mView ?: return
        view.getExtraValidationData()?.let { view.showHelpDialog(it.helpPopupMessage) }
    }

    override fun onConfirmButtonClicked() {
        val view = mView ?: return
        if (value.isEmpty()) return
        // Being offline stops everything before any logging, loading or request.
        if (!view.isNetworkAvailable()) return view.showCustomDialog(R.string.you_are_offline_please_try_again)
        mLogEventHelper.registerLogEvent("validacao_adicional_bt_continuar_clique")
        view.disableButtons()
        view.showLoading()
        view.setIsLoading(true)
        when (view.getExtraValidationType()) {
            // Missing login or register data ends in onFailure with no exception, so it goes to
            // recordExceptionInFirebase and the buttons come back.
            ExtraValidationType.LOGIN -> view.getLoginData()?.let { logIn(it) } ?: onFailure(null, "Validação adicional sem dados de login")
            else -> view.getRegisterData()?.let { locate(it) } ?: onFailure(null, "Validação adicional sem dados de cadastro")
        }
    }

    private fun logIn(data: LoginData) {
        val user = mBuildUserUseCase.buildUser(data.socialId, data.password, data.isFromBiometrics, data.keepConnected)
        // The typed value is the last argument, next to the credentials built from the login data.
        mCreateAuthUseCase.execute(AuthRequest(data.androidId, data.pushId, user), true, SCREEN_NAME, data.isFromBiometrics, value)
            .executeRequest(scheduler, object : SingleObserver<AuthorizationResponse> {
                override fun onSubscribe(d: Disposable) = addDisposable(d)
                override fun onSuccess(t: AuthorizationResponse) {
                    when (t.data.loginStatus) {
                        UserBody.LOGIN_OK -> unlockAndLoadUser(data)
                        // The server still asks for the additional validation, so the typed value
                        // was not accepted: the field shows its error and the user can try again.
                        UserBody.ADDITIONAL_VALIDATION -> wrongValue()
                        else -> onFailure(null, "Login com validação adicional: ${t.data.loginStatus}")
                    }
                }

                override fun onError(e: Throwable) = onFailure(e, "Erro no login com validação adicional")
            })
    }

    /** The device that passed the additional validation is unlocked for this member. */
    private fun unlockAndLoadUser(data: LoginData) {
        // Only the digits are sent: a socialId of "12.3-4" becomes "1234", and a null one becomes
        // empty.
        val socialId = data.socialId.orEmpty().filter(Char::isDigit)
        // flatMap fetches the user only after the unlock succeeds; a failure in either step ends
        // in the same onFailure.
        mUnlockBenefitUseCase.execute()
            .flatMap { mGetUserUseCase.execute(socialId, true, SCREEN_NAME) }
            .executeRequest(scheduler, object : SingleObserver<GetUserResponse> {
                override fun onSubscribe(d: Disposable) = addDisposable(d)
                override fun onSuccess(t: GetUserResponse) = openHome(t, data)
                override fun onError(e: Throwable) = onFailure(e, "Erro ao desbloquear o benefício")
            })
    }

    private fun openHome(response: GetUserResponse, data: LoginData) {
        val view = mView ?: return
        // The first returned customer becomes the logged one; an empty or missing list counts as a
        // failure.
        val customer = response.data?.firstOrNull() ?: return onFailure(null, "Usuário sem cadastro após o login")
        // The card number, term and customer id that the response lacks are taken from the
        // customer stored before, so a partial answer does not blank them.
        mDataUseCase.getCustomer()?.let { logged ->
            customer.cardNumber = customer.cardNumber ?: logged.cardNumber
            customer.term = customer.term ?: logged.term
            customer.customerId = customer.customerId ?: logged.customerId
        }
        mDataHelper.setCustomers(ArrayList(response.data.orEmpty()))
        mDataHelper.setCustomer(customer)
        mPreferencesFactory.setLoggedCustomer2(customer)
        // Without a home class the flow stops before storing keep-connected or sending tags,
        // though the customers are already saved.
        val homeClass = mGetConfigurationFactory.getHomeClass() ?: return onFailure(null, "Sem tela inicial")
        mUserUseCase.putKeepConnected(data.keepConnected)
        view.sendTags(customer.customerId?.id.orEmpty(), customer.isHolder)
        stopLoading(view)
        // Navigation is skipped when the fragment is no longer added, but the session data stored
        // above remain.
        if (view.isFragmentAdded()) view.callHomeScreen(homeClass)
    }

    private fun locate(data: RegisterData) {
        // The birth date, CPF, recovery flag and device id from the register data are sent
        // together with the typed value.
        mUserUseCase.locateRegister(data.birthDate, data.cpf, data.isForgotPassword, data.deviceId, value)
            .executeRequest(scheduler, object : SingleObserver<LocateRegisterResponseBody> {
                override fun onSubscribe(d: Disposable) = addDisposable(d)
                override fun onSuccess(t: LocateRegisterResponseBody) = onLocated(t.data, data)
                override fun onError(e: Throwable) = onFailure(e, "Erro ao localizar o cadastro com validação adicional")
            })
    }

    private fun onLocated(info: LocateUserData, data: RegisterData) {
        val view = mView ?: return
        when (info.loginStatus) {
            UserBody.LOGIN_OK -> {
                // Kept for nextStep, which may run later from facialRecognitionOk.
                located = info
                // The accepted value is saved on the view before any next screen opens.
                view.saveAdditionalValidation(value)
                stopLoading(view)
                when {
                    // A needRecognition of null or false goes straight on. In recovery, a
                    // hasFaceRecognition of null or true picks the selfie check; otherwise the
                    // facial recognition validator opens.
                    info.needRecognition != true -> nextStep()
                    data.isForgotPassword && info.hasFaceRecognition != false -> view.callValidatedSelfieToChangePassword(data.cpf)
                    else -> view.callFacialRecognitionValidator(data.cpf)
                }
            }
            LocateUserData.EXTRA_VALIDATION -> wrongValue()
            "HasPassword" -> {
                // The buttons come back and only the warning is shown; the flow does not go on.
                stopLoading(view)
                view.showAlreadyHasPasswordPopUp(
                    R.raw.warning, R.string.warning, R.string.already_have_password, R.string.ok_understood, -1, R.color.grey_brown
                )
            }
            else -> onFailure(null, "Cadastro com validação adicional: ${info.loginStatus}")
        }
    }

    override fun facialRecognitionOk() = nextStep()

    /** As after a plain locate: recovery goes to the code by e-mail (or SMS), first access to the contact step. */
    private fun nextStep() {
        val view = mView ?: return
        val info = located ?: return
        val forgot = view.getExtraValidationType() == ExtraValidationType.FORGOT_PASSWORD
        view.setIsLoading(false)
        when {
            // Recovery prefers e-mail: when both e-mail and phone are present, only the e-mail is
            // saved and the e-mail code screen opens; with neither, an error dialog is shown.
            forgot && info.email != null -> {
                view.saveEmail(info.email!!)
                view.navigateToEmailValidation()
            }
            forgot && info.phone != null -> {
                view.savePhone(info.phone!!)
                view.navigateToSmsValidation()
            }
            forgot -> view.showCustomDialog(R.string.something_unexpected_happened_please_try_again)
            else -> {
                // The term is saved only when needTerm is true and a model came with it; a null
                // needTerm counts as false in both calls.
                if (info.needTerm == true) info.termModel?.let { view.saveTerm(it) }
                view.setPrivacyPolicyAccepted(info.needTerm == true)
                view.navigateToRegister2(false)
            }
        }
    }

    private fun wrongValue() {
        val view = mView ?: return
        stopLoading(view)
        // Loading stops and the buttons come back before the field error is shown.
        view.showError()
    }

    /**
     * Each end of a request passes here while the view is present, so the buttons disabled in
     * onConfirmButtonClicked are enabled again.
     */
    private fun stopLoading(view: ExtraValidationContract.View) {
        view.hideLoading()
        view.setIsLoading(false)
        view.enableButtons()
    }

    private fun onFailure(e: Throwable?, description: String) {
        // With no view attached, nothing is logged or shown.
        val view = mView ?: return
        stopLoading(view)
        // Failures with an exception go to registerLogGCP together with the network state;
        // failures judged from a response go to recordExceptionInFirebase with only the
        // description.
        if (e != null) {
            LogUtils.registerLogGCP("", description, SCREEN_NAME, view.isNetworkAvailable(), mLogFactory, scheduler, e)
        } else {
            mLogErrorHelper.recordExceptionInFirebase(description, screen = SCREEN_NAME)
        }
        view.showCustomDialog(R.string.something_unexpected_happened_please_try_again)
    }

    companion object {
        /**
         * The screen name sent with the logs and with the login and user requests made here.
         */
        private const val SCREEN_NAME = "ExtraValidationFragment"
    }
}
