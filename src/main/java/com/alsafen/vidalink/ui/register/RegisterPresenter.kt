/*
 * Drives a two-field screen that either locates an existing registration by CPF and birth date or
 * collects email and phone, depending on the view's register option. onInit builds the field pair
 * and labels, and onResume pre-fills them from values the view already holds. onFieldsSuccess and
 * onFieldsError save or clear the inputs and toggle the button. onButtonClick checks connectivity
 * and hands off to the view. continueRequestAfterDelay either navigates (email/phone) or runs
 * locateRegister, which relies on cpf and birthDate having been stored by onFieldsSuccess. On an
 * "Ok" status, mLocateUserData is kept so loginOkFlow, also reached through facialRecognitionOk,
 * can choose the next screen.
 */
package com.alsafen.vidalink.ui.register

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidation
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidationType
import com.alsafen.vidalink.model.domain.extraValidation.RegisterData
import com.alsafen.vidalink.model.domain.login.LocateUserData
import com.alsafen.vidalink.model.domain.maskField.FieldType
import com.alsafen.vidalink.model.domain.maskField.MaskField
import com.alsafen.vidalink.model.domain.register.LocateRegisterResponseBody
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.DateUtil
import com.alsafen.vidalink.utils.androidutils.executeRequest
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

/**
 * Presenter bound to RegisterContract.View; every view call goes through the nullable mView, so
 * calls made after the view detaches are skipped.
 */
class RegisterPresenter(
    private val scheduler: SchedulerProvider,
    private val registerUseCase: IUserUseCase,
    private val mLogErrorHelper: LogErrorHelperContract
) : BasePresenter<RegisterContract.View>(), RegisterContract.Presenter {

    /**
     * Set only when locateRegister receives an "Ok" status and read by loginOkFlow; while it is
     * null, loginOkFlow does nothing.
     */
    private var mLocateUserData: LocateUserData? = null
    /**
     * Last valid CPF-mode input, written by onFieldsSuccess; locateRegister rewrites it in place
     * into the dotted form, so later requests reuse the formatted value.
     */
    private var cpf: String = ""
    /**
     * Same lifecycle as cpf: set by onFieldsSuccess and rewritten with slashes by locateRegister.
     */
    private var birthDate: String = ""

    /**
     * Picks the field pair by register option; any option other than CPF_BIRTHDATE gets the email
     * and phone fields.
     */
    override fun onInit() {
        mView?.run {
            when {
                getRegisterOption() == RegisterOption.CPF_BIRTHDATE -> {
                    inflateFieldsFragment(
                        MaskField(
                            label = R.string.cpf,
                            hint = R.string.cpf_hint,
                            type = FieldType.CPF,
                            errorMessage = R.string.error_on_valid_cpf,
                            startIcon = R.drawable.ic_account
                        ),
                        MaskField(
                            label = R.string.birth_date,
                            hint = R.string.birth_date_hint,
                            type = FieldType.BIRTH_DATE,
                            errorMessage = R.string.birth_date_invalid,
                            startIcon = R.drawable.ic_calendar
                        )
                    )
                    // Only the CPF/birth date screen installs the back-press handling.
                    setBackPress()

                    // In forgot-password mode the same fields serve to locate a registration, so
                    // the button, label and forgot-register link change; otherwise only the label
                    // is set.
                    when (isForgotPassword()) {
                        true -> {
                            setButtonText(R.string.locate_register)
                            setScreenLabel(R.string.lets_locate_register)
                            setForgotRegisterVisible()
                        }
                        false -> setScreenLabel(R.string.data_to_complete_register)
                    }
                }
                else -> {
                    inflateFieldsFragment(
                        MaskField(
                            label = R.string.email,
                            hint = R.string.email_hint,
                            type = FieldType.EMAIL,
                            errorMessage = R.string.error_on_valid_email,
                            startIcon = R.drawable.ic_email
                        ),
                        MaskField(
                            label = R.string.phone_number_label,
                            hint = R.string.phone_number_hint,
                            type = FieldType.PHONE,
                            errorMessage = R.string.error_on_valid_phone,
                            startIcon = R.drawable.ic_login_ic_telefone
                        )
                    )
                    setScreenLabel(R.string.lets_complete_register)
                }
            }
        }
    }


    /**
     * Reports a screen name that depends on mode and forgot-password state, then offers all four
     * stored values; each onXAlreadyFilled ignores values that do not belong to the current mode.
     */
    override fun onResume() {
        mView?.run {
            setScreenName(
                if (getRegisterOption() == RegisterOption.CPF_BIRTHDATE) {
                    if (isForgotPassword()) "tl_recup_senha" else "cadastro_senha1"
                } else "cadastro_senha2"
            )
            onCpfAlreadyFilled(getSocialId())
            onBirthDateAlreadyFilled(getBirthdate())
            onEmailAlreadyFilled(getEmail())
            onPhoneAlreadyFilled(getPhone())
        }
    }

    override fun onCpfAlreadyFilled(cpf: String?) {
        // Null or blank values leave the field untouched; only the CPF mode accepts this value.
        if (cpf.isNullOrBlank()) return
        if (mView?.getRegisterOption() == RegisterOption.CPF_BIRTHDATE) {
            // Re-applies the stored hidden state before filling; only the first-field callbacks do
            // this, so it runs once per pre-fill.
            checkIfHideFields()
            mView?.setFirstField(cpf!!)
        }
    }

    override fun onBirthDateAlreadyFilled(date: String?) {
        if (date.isNullOrBlank()) return
        if (mView?.getRegisterOption() == RegisterOption.CPF_BIRTHDATE) {
            mView?.setSecondField(date!!)
        }
    }

    /**
     * Mirror of onCpfAlreadyFilled for the email/phone mode.
     */
    override fun onEmailAlreadyFilled(email: String?) {
        if (email.isNullOrBlank())
            return

        if (mView?.getRegisterOption() == RegisterOption.EMAIL_PHONE) {
            checkIfHideFields()
            mView?.setFirstField(email!!)
        }
    }

    override fun onPhoneAlreadyFilled(phone: String?) {
        if (phone.isNullOrBlank())
            return

        if (mView?.getRegisterOption() == RegisterOption.EMAIL_PHONE) {
            mView?.setSecondField(phone!!)
        }
    }

    /**
     * Both fields passed validation: the values are saved on the view, and in CPF mode they are
     * also kept locally for locateRegister; email and phone are kept only on the view.
     */
    override fun onFieldsSuccess(firstText: String, secondText: String, wasImeAction: Boolean) {
        if (mView?.getRegisterOption() == RegisterOption.CPF_BIRTHDATE) {
            mView?.saveCpf(firstText)
            cpf = firstText

            mView?.saveBirthDate(secondText)
            birthDate = secondText
        } else {
            mView?.saveEmail(firstText)
            mView?.savePhone(secondText)
        }

        mView?.changeButtonAvailability(true, 1f)

        // Pressing the keyboard action on a valid form submits immediately, as if the button had
        // been clicked.
        if (wasImeAction)
            onButtonClick()
    }

    /**
     * Clears only the saved value of the failing field type and greys the button to half opacity;
     * other field types change nothing but the button.
     */
    override fun onFieldsError(type: FieldType) {
        when (type) {
            FieldType.CPF -> mView?.saveCpf(null)

            FieldType.BIRTH_DATE -> mView?.saveBirthDate(null)

            FieldType.EMAIL -> mView?.saveEmail(null)

            FieldType.PHONE -> mView?.savePhone(null)

            else -> null
        }

        mView?.changeButtonAvailability(false, 0.5f)
    }

    /**
     * Loading is shown and buttons disabled before the connectivity check, so the offline branch
     * must undo both and show a dialog.
     */
    override fun onButtonClick() {
        mView?.apply {
            showLoading()
            disableButtons()
            setIsLoading(true)

            when {
                !isNetworkAvailable() -> {
                    hideLoading()
                    setIsLoading(false)
                    showCustomDialog(R.string.you_are_offline_please_try_again)

                    enableButtons()
                }
                else -> continueRequestWithDelay()
            }
        }
    }

    /**
     * Button text depends only on forgot-password state, not on the register option.
     */
    override fun checkButtonText() {
        mView?.run {
            if (isForgotPassword()) {
                setButtonText(R.string.locate_register)
            } else {
                setButtonText(R.string.next)
            }
        }
    }

    /**
     * In CPF mode this starts the locate request; in email/phone mode it navigates to data
     * validation, or, when a term is needed, to the privacy policy only if the view supplies a
     * term.
     */
    override fun continueRequestAfterDelay() {
        mView?.run {
            if (getRegisterOption() == RegisterOption.CPF_BIRTHDATE) locateRegister()
            else {
                if (!needTerm()) {
                    navigateToDataValidation()
                    setIsLoading(false)
                } else {
                    getTerm()?.let { term ->
                        navigateToPrivacyPolicy(term)
                        setIsLoading(false)
                    }
                }
            }
        }
    }

    /**
     * Stores the hidden state under the key for the current mode, so each field pair remembers it
     * separately.
     */
    override fun checkFieldsType(isHidden: Boolean) {
        mView?.apply {
            if (getRegisterOption() == RegisterOption.CPF_BIRTHDATE) {
                saveSocialIdAndBirthdayIsHiddenOnViewModel(isHidden)
            } else {
                saveEmailAndPhoneIsHiddenOnViewModel(isHidden)
            }
        }
    }

    /**
     * Calls onHideClick when the stored state for the current mode is hidden, so a pre-filled
     * field comes back hidden.
     */
    override fun checkIfHideFields() {
        mView?.run {
            if (getRegisterOption() == RegisterOption.CPF_BIRTHDATE) {
                if (getSocialIdAndBirthdayIsHidden()) onHideClick()
            } else {
                if (getSEmailAndPhoneIsHidden()) onHideClick()
            }
        }
    }

    /**
     * Normalizes the stored CPF and birth date, sends them with the device id to the use case, and
     * maps the response status to a popup or navigation.
     */
    private fun locateRegister() {
        val view = mView ?: return

        val isForgotPassword = view.isForgotPassword()
        // A birth date without slashes is split 2/2/rest, e.g. "01021990" becomes "01/02/1990".
        if (!birthDate.contains("/")) {
            birthDate = birthDate.run {
                "${substring(0, 2)}/${substring(2, 4)}/${substring(4)}"
            }
        }

        // A CPF without dots or dashes is split 3.3.3-rest, e.g. "12345678901" becomes
        // "123.456.789-01".
        if (!(cpf.contains(".") || cpf.contains("-"))) {
            cpf = cpf.run {
                "${substring(0, 3)}.${substring(3, 6)}.${substring(6, 9)}-${substring(9)}"
            }
        }

        val deviceId = view.getDeviceId2()

        // The slashed date is converted by DateUtil.normalDateToDateWithTrace before sending; the
        // CPF goes in formatted.
        registerUseCase.locateRegister(
            DateUtil.normalDateToDateWithTrace(birthDate),
            cpf,
            isForgotPassword,
            deviceId
        ).executeRequest(scheduler, object : SingleObserver<LocateRegisterResponseBody> {
            // The subscription is tracked by the base presenter's disposables.
            override fun onSubscribe(d: Disposable) = addDisposable(d)
            override fun onSuccess(t: LocateRegisterResponseBody) {
                // Loading and the privacy-policy flag are touched only while the fragment is
                // attached; in forgot-password mode the flag is always set false, otherwise it
                // takes needTerm's value.
                if (view.isFragmentAdded()) {
                    view.hideLoading()

                    t.data.needTerm?.run {
                        with(view) {
                            if (isForgotPassword())
                                setPrivacyPolicyAccepted(false)
                            else
                                setPrivacyPolicyAccepted(this@run)
                            setIsLoading(false)
                        }
                    }
                }

                // Each recognized status ends the callback with return; a null status, an unlisted
                // one, or "Ok" with a failed branch falls through to the generic error below.
                t.data.loginStatus?.run {
                    when (this) {
                        "Ok" -> {
                            mLocateUserData = t.data
                            // When recognition is required: no face on record sends the user to
                            // the facial validator and re-enables the buttons; registration mode
                            // also uses the facial validator; forgot-password mode with a face on
                            // record uses the selfie check to change password.
                            t.data.needRecognition?.run {
                                if (this) {
                                    if (t.data.hasFaceRecognition == false) {
                                        view.callFacialRecognitionValidator(cpf)
                                        view.enableButtons()
                                        return
                                    }
                                    if (!isForgotPassword) {
                                        view.callFacialRecognitionValidator(cpf)
                                        return
                                    }
                                    view.callValidatedSelfieToChangePassword(cpf)
                                    view.enableButtons()
                                    return
                                }
                            }
                            // Reached when needRecognition is null or false, so the next screen is
                            // chosen directly.
                            loginOkFlow()
                            return
                        }
                        "NoPassword" -> {
                            view.showNoPasswordPopUp(
                                R.raw.warning,
                                R.string.warning,
                                R.string.password_not_registered,
                                R.string.register_password,
                                R.string.later,
                                R.color.grey_brown
                            )
                            // These popups clear the loading flag but leave the buttons disabled;
                            // only some other branches call enableButtons.
                            view.setIsLoading(false)
                            return
                        }
                        "HasPassword" -> {
                            view.showAlreadyHasPasswordPopUp(
                                R.raw.warning,
                                R.string.warning,
                                R.string.already_have_password,
                                R.string.ok_understood,
                                -1,
                                R.color.grey_brown
                            )
                            view.setIsLoading(false)
                            return
                        }
                        "MinorTermError" -> {
                            view.showPopUpForMinorTermError()
                            return
                        }
                        "DuplicateSocialId" -> {
                            view.showDuplicateSocialIdPopUp(
                                R.raw.warning,
                                R.string.warning,
                                R.string.duplicated_social_id,
                                R.string.init_contact,
                                R.string.later,
                                R.color.grey_brown
                            )
                            view.setIsLoading(false)
                            return
                        }
                        "RestrictedUser" -> {
                            view.showPopUpForRestrictedUser(
                                R.raw.error,
                                -1,
                                R.color.readLine,
                                R.string.please_contact_vidalink,
                                R.string.ok_understood,
                                -1
                            )
                            view.setIsLoading(false)
                            return
                        }
                        "GrantedList" -> {
                            view.showWarningPopUp(
                                R.raw.warning,
                                R.string.warning,
                                R.string.device_unauthorized,
                                R.string.ok,
                                -1,
                                R.color.grey_brown
                            )
                            return
                        }
                        "NotFound" -> {
                            // A promo payload takes precedence over the generic dialog for an
                            // unknown registration.
                            if (t.data.promoData != null) {
                                mView?.showPromoCard(t.data.promoData!!)
                                view.setIsLoading(false)
                                return
                            }
                            mView?.showCustomDialog(R.string.something_unexpected_happened)
                            view.enableButtons()
                            view.setIsLoading(false)
                            return
                        }
                        "InvalidAdditionalValidator" -> {
                            // Navigation happens only when both label and help message are
                            // present; the branch returns either way, so a missing field ends
                            // silently.
                            if (t.data.extraValidationLabel != null && t.data.extraValidationHelpMessage != null)
                                view.navigateToExtraValidation(
                                    ExtraValidation(
                                        t.data.extraValidationLabel!!,
                                        t.data.extraValidationHelpMessage!!
                                    ),
                                    RegisterData(
                                        cpf,
                                        DateUtil.normalDateToDateWithTrace(birthDate),
                                        deviceId,
                                        isForgotPassword
                                    ),
                                    if (isForgotPassword) ExtraValidationType.FORGOT_PASSWORD
                                    else ExtraValidationType.REGISTER
                                )
                            return
                        }
                        else -> null
                    }
                }

                // Generic failure path for unhandled statuses: dialog, re-enabled buttons, cleared
                // loading, and a log entry through the error helper.
                view.showCustomDialog(R.string.something_unexpected_happened_please_try_again)
                view.enableButtons()
                view.setIsLoading(false)
                mLogErrorHelper.recordExceptionInFirebase("||LOG_ERROR||Erro no retorno do back")
                return
            }

            // Ignored once the fragment is detached. An HTTP 404 shows the restricted-user popup
            // without re-enabling buttons; any other error shows the retry dialog, re-enables
            // buttons and logs.
            override fun onError(e: Throwable) {
                if (!view.isFragmentAdded()) return

                view.setIsLoading(false)
                view.hideLoading()
                if (e is HttpException && e.code() == 404) {
                    view.showPopUpForRestrictedUser(
                        R.raw.error,
                        -1,
                        R.color.readLine,
                        R.string.please_contact_vidalink,
                        R.string.ok_understood,
                        -1
                    )
                    return
                }
                view.showCustomDialog(R.string.something_unexpected_happened_please_try_again)
                view.enableButtons()
                mLogErrorHelper.recordExceptionInFirebase("||LOG_ERROR||Erro no retorno do back")
            }
        })
    }

    /**
     * Takes the first matching branch. In forgot-password mode email wins over phone, e.g. both
     * present leads to email validation, and neither present shows an error. Outside
     * forgot-password mode, a needed term with a term model is saved before register step 2;
     * otherwise the CPF mode goes to step 2 directly.
     */
    private fun loginOkFlow() {
        mView?.run {
            mLocateUserData?.run {
                when {
                    email != null && isForgotPassword() -> {
                        saveEmail(email)
                        navigateToEmailValidation()
                        setIsLoading(false)
                    }
                    phone != null && isForgotPassword() -> {
                        savePhone(phone)
                        navigateToSmsValidation()
                        setIsLoading(false)
                    }
                    email == null && phone == null && isForgotPassword() -> {
                        showCustomDialog(R.string.something_unexpected_happened_please_try_again)
                        enableButtons()
                        setIsLoading(false)
                    }
                    needTerm == true && termModel != null && !isForgotPassword() -> {
                        saveTerm(termModel!!)
                        navigateToRegister2()
                        setIsLoading(false)
                    }
                    getRegisterOption() == RegisterOption.CPF_BIRTHDATE -> {
                        navigateToRegister2()
                        setIsLoading(false)
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * Resumes the "Ok" path after recognition, using the mLocateUserData stored by the earlier
     * response.
     */
    override fun facialRecognitionOk() {
        loginOkFlow()
    }
}
