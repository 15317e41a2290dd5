/*
 * Holds the state shared by the registration and login screens and drives their progress bar,
 * toolbar, loading indicator and log events. Screens report their name through sendScreenName and
 * setProgressBarValueAndVisibility, store form input through the save methods, and observe the
 * exposed LiveData for changes. Each field is declared as read-only LiveData but built as
 * MutableLiveData, and every write goes through the private postValue helper, so observers receive
 * updates asynchronously on the main thread. The current mLogValue decides which event names
 * onBackClicked and sendSacFaqLog send to the log helper.
 */
package com.alsafen.vidalink.ui.newLogin

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.userTerm.Term

class RegisterSharedViewModel(private val mLogEventHelper: LogEventHelperContract) : ViewModel() {
    /**
     * Typed as LiveData so observers cannot write them; the MutableLiveData behind each is only
     * changed through postValue.
     */
    val mBarProgress: LiveData<Int> = MutableLiveData()
    val mBarVisible: LiveData<Boolean> = MutableLiveData()
    val mLogValue: LiveData<String> = MutableLiveData()

    val mScreenName: LiveData<String> = MutableLiveData()
    val mLastScreenName: LiveData<String> = MutableLiveData()

    val isLoading: LiveData<Boolean> = MutableLiveData(false)
    val socialId: LiveData<String> = MutableLiveData()
    val birthDate: LiveData<String> = MutableLiveData()
    val email: LiveData<String> = MutableLiveData()
    val phone: LiveData<String> = MutableLiveData()
    val password: LiveData<String> = MutableLiveData()
    val isPrivacyPolicyAccepted: LiveData<Boolean> = MutableLiveData(false)
    val isForgotPassword: LiveData<Boolean> = MutableLiveData(false)
    val toolbarVisibility: LiveData<Boolean> = MutableLiveData()
    val openSacFaq: LiveData<Boolean> = MutableLiveData()
    val closeKeyBoardAndClearFocus: LiveData<Boolean> = MutableLiveData()
    /**
     * Plain vars, unlike the LiveData fields, are read and written directly and notify no
     * observer.
     */
    var resendToLogin: Boolean = true
    var additionalValidation: String? = null
    val validationTypeSelected: LiveData<Int> = MutableLiveData()
    var term: Term? = null
    var loginSocialId: String? = null
    var loginPass: String? = null
    var socialIdAndBirthdayIsHidden: Boolean = false
    var socialIdAndPasswordIsHidden: Boolean = false
    var emailAndPhoneIsHidden: Boolean = false
    var passwordAndPasswordIsHidden: Boolean = false
    /**
     * Bound to the main looper, so delayed loading updates run on the UI thread; setIsLoading
     * clears its whole queue on every call.
     */
    private val mLoadingHandler = Handler(Looper.getMainLooper())

    fun setProgressBarVisible(isVisible: Boolean) {
        postValue(mBarVisible, isVisible)
    }

    fun setToolbarVisible(isVisible: Boolean) {
        postValue(toolbarVisibility, isVisible)
    }

    /**
     * Maps a screen name to bar visibility and a progress percent; null or unlisted names change
     * nothing. With isForgot true, the email and phone confirmation screens keep the current
     * visibility but still set progress, e.g. "tl_confirmacao_celular" with isForgot true posts
     * only 65. Screens that hide the bar leave the last progress value in place.
     */
    fun setProgressBarValueAndVisibility(screenName: String?, isForgot: Boolean) {
        screenName?.let {
            when (screenName) {
                "tl_confirmacao_email" -> {
                    if (!isForgot) {
                        setProgressBarVisible(true)
                    }
                    postValue(mBarProgress, 65)
                }
                "tl_validacao_dados" -> {
                    setProgressBarVisible(true)
                    postValue(mBarProgress, 50)
                }
                "cadastro_senha1" -> {
                    setProgressBarVisible(true)
                    postValue(mBarProgress, 20)
                }
                "cadastro_senha2" -> {
                    setProgressBarVisible(true)
                    postValue(mBarProgress, 40)
                }
                "tl_confirmacao_celular" -> {
                    if (!isForgot) {
                        setProgressBarVisible(true)
                    }
                    postValue(mBarProgress, 65)
                }
                "tl_termo" -> {
                    setProgressBarVisible(false)
                }
                "tl_cadastro_senha1_abrir" -> {
                    setProgressBarVisible(true)
                    postValue(mBarProgress, 90)
                }
                "tl_cadastro_senha2_abrir" -> {
                    setProgressBarVisible(false)
                }
                "boasvindas" -> {
                    setProgressBarVisible(false)
                }
                "login" -> {
                    setProgressBarVisible(false)
                }
                "promo_card" -> {
                    setProgressBarVisible(false)
                }
                "tl_sacfaq" -> {
                    setProgressBarVisible(false)
                }
                "tl_recup_senha" -> {
                    setProgressBarVisible(false)
                }
            }
        }
    }

    fun saveCpf(cpf: String?) {
        // Posting is skipped when the value is unchanged; the check reads the last applied value,
        // and a post still queued for the main thread is not yet reflected in it.
        if (socialId.value != cpf) {
            postValue(socialId, cpf)
        }
    }

    fun saveBirthDate(date: String?) {
        if (birthDate.value != date) {
            postValue(birthDate, date)
        }
    }

    fun saveEmail(email: String?) {
        if (this.email.value != email) {
            postValue(this.email, email)
        }
    }

    fun savePhone(phone: String?) {
        if (this.phone.value != phone) {
            postValue(this.phone, phone)
        }
    }

    fun savePassword(password: String?) {
        if (this.password.value != password) {
            postValue(this.password, password)
        }
    }

    fun saveValidationType(validationType: Int?) {
        if (validationTypeSelected.value != validationType) {
            postValue(validationTypeSelected, validationType)
        }
    }

    /**
     * Resets the identity fields and two hidden flags; password, validation type, term, login
     * credentials and the other two hidden flags keep their values.
     */
    fun clearData() {
        saveCpf(null)
        saveBirthDate(null)
        saveEmail(null)
        savePhone(null)
        additionalValidation = null
        socialIdAndBirthdayIsHidden = false
        emailAndPhoneIsHidden = false
    }

    /**
     * Posts the loading state on the main looper; hiding it is delayed by one second
     */
    fun setIsLoading(loading: Boolean) {
        // Dropping every pending message means a call made within the one-second hide delay
        // replaces it, e.g. false then true 300 ms later leaves isLoading true.
        mLoadingHandler.removeCallbacksAndMessages(null)
        mLoadingHandler.postDelayed({
            postValue(isLoading, loading)
        }, if (loading) 0 else 1000)
    }

    /**
     * Does nothing for a LiveData that is not mutable; postValue hands the value to the main
     * thread, so several posts before it runs deliver only the last one.
     */
    private fun <T> postValue(liveData: LiveData<T>, data: T?) {
        if (liveData is MutableLiveData<T>) {
            liveData.postValue(data)
        }
    }

    fun sendLogValue(logValue: String) {
        postValue(mLogValue, logValue)
    }

    fun setResendLogin(resend: Boolean) {
        resendToLogin = resend
    }

    /**
     * Example: with mScreenName holding "login", sending "tl_recup_senha" posts "login" to
     * mLastScreenName, then the new name; sending "login" again leaves the last name unchanged.
     */
    fun sendScreenName(screenName: String?) {
        /**
         * Keep the current screen name as the last one if it is not empty and differs from the new one
         */
        if (!mScreenName.value.isNullOrEmpty() && mScreenName.value.toString() != screenName) {
            postValue(mLastScreenName, mScreenName.value.toString())
        }
        postValue(mScreenName, screenName)
    }

    /**
     * The three help-header values must match exactly for the back event to be skipped. If
     * mLogValue is null the event name becomes "null_bt_voltar_clique".
     */
    fun onBackClicked() {
        when {
            mLogValue.value == "login_ajuda_header_clique" -> return
            mLogValue.value == "primeira_senha_ajuda_header_clique" -> return
            mLogValue.value == "esqueci_senha_ajuda_header_clique" -> return
            else -> {
                // Any other value gets the suffix, e.g. "cadastro_senha1" sends
                // "cadastro_senha1_bt_voltar_clique".
                mLogEventHelper.registerLogEvent(
                    mLogValue.value.toString() + "_bt_voltar_clique"
                )
            }
        }
    }

    fun sendSacFaqLog() {
        // The three help-header values are logged under their own names; anything else is logged
        // with "_ic_sacfaq_clique" appended, giving "null_ic_sacfaq_clique" when mLogValue is
        // null.
        when {
            mLogValue.value == "login_ajuda_header_clique" -> {
                mLogEventHelper.registerLogEvent("login_ajuda_header_clique")
            }
            mLogValue.value == "primeira_senha_ajuda_header_clique" -> {
                mLogEventHelper.registerLogEvent("primeira_senha_ajuda_header_clique")
            }
            mLogValue.value == "esqueci_senha_ajuda_header_clique" -> {
                mLogEventHelper.registerLogEvent("esqueci_senha_ajuda_header_clique")
            }
            else -> {
                mLogEventHelper.registerLogEvent(
                    mLogValue.value.toString() + "_ic_sacfaq_clique"
                )
            }
        }
    }

    fun privacyPolicyAccepted(isAccepted: Boolean) {
        postValue(isPrivacyPolicyAccepted, isAccepted)
    }

    fun isForgotPassword(isForgot: Boolean) {
        postValue(isForgotPassword, isForgot)
    }

    /**
     * Shows the toolbar before signalling that the help screen should open; both values are
     * posted, so observers see them asynchronously.
     */
    fun openSacFaq() {
        setToolbarVisible(true)
        postValue(openSacFaq, true)
    }

    fun closeKeyboardAndClearFocus() {
        // Posts true on each call; nothing in this class sets it back to false.
        postValue(closeKeyBoardAndClearFocus, true)
    }
}
