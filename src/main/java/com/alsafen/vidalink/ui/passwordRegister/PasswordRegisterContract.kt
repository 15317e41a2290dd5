/*
 * Declares the MVP contract for the password registration step. The view supplies user data
 * (phone, social id, email, birth date, android id, validation type) and handles UI work such as
 * loading states, pop-ups, button animation, toasts and navigation. The presenter reacts to field
 * validation results, the keep-connected checkbox, button clicks and biometric prompts. Validated
 * input arrives through onFieldsSuccess as both field texts at once.
 */
package com.alsafen.vidalink.ui.passwordRegister

import androidx.biometric.BiometricPrompt

import com.alsafen.vidalink.mvp.Contract

interface PasswordRegisterContract : Contract {
    interface Presenter : Contract.Presenter<View> {
        fun onKeepConnectedCheckChange(isChecked: Boolean)
        fun onFieldsError()
        fun onFieldsSuccess(firstFieldText: String, secondFieldText: String, wasImeAction: Boolean)
        fun init()
        fun onButtonClick()
        fun checkBiometricsAvailableOnPhone()
        /**
         * The BiometricPrompt is passed in by the caller, so the presenter works with a prompt it
         * did not create.
         */
        fun requestBiometrics(title: String, negativeButtonText: String, callback: BiometricPrompt)
        fun declineBiometrics()
        fun createAuth()
        fun saveSocialIdAndPassword()
        /**
         * Has the same base name as View.continueRequestWithDelay; the length of the delay is not
         * part of this contract.
         */
        fun continueRequestAfterDelay()
    }

    interface View : Contract.View {
        fun isNetworkAvailable(): Boolean
        fun showToast(msgId: Int)
        fun registerFirebaseName(name: String)
        fun sendLogValue(msg: String)
        fun sendScreenName(screenName: String)
        val phone: String?
        val socialId: String?
        val email: String?
        val birthDate: String?
        fun continueRequestWithDelay()
        fun setupFields(tag: String)
        fun clearFields()
        val additionalValidation: String?
        fun animateButtonAvailability(animateTo: Float, isAvailable: Boolean)
        fun setIsLoading(value: Boolean)
        fun isForgotPassword(): Boolean
        fun showPopupForBiometric()
        /**
         * Every argument is an Int, so the pop-up's animation, text and colors are chosen by
         * identifiers rather than passed as text.
         */
        fun showWarningPopUp(
            animationId: Int,
            msgTitleId: Int,
            msgTitleColor: Int,
            msgId: Int,
            confirmButtonMsgId: Int,
            declineButtonMsgId: Int
        )

        fun isFragmentAdded(): Boolean
        val validationType: Int?
        fun showLoading()
        fun hideLoading()
        fun savePassword(password: String)
        fun disableAndEnableBtn(isEnabled: Boolean)
        fun navigateToBenefitUnlock(isChecked: Boolean)
        fun askToActivateBiometricAuthentication()
        val androidId: String
    }
}
