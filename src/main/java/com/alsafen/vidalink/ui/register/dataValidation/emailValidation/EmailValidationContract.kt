/*
 * Declares the MVP pair for the email validation screen. The presenter receives user events such
 * as text changes, focus changes, editor actions and button clicks, and reacts by driving the
 * view. It changes field and button styling, shows loading and toasts, and navigates to the SMS or
 * password screens. It also queries the view for the token, the contact data and the current mode.
 */
package com.alsafen.vidalink.ui.register.dataValidation.emailValidation

import com.alsafen.vidalink.mvp.Contract

interface EmailValidationContract {
    interface View : Contract.View {
        fun callSmsValidationFragment()
        /**
         * The flag is forwarded so the password screen can stay in the same forgot-password or
         * register mode.
         */
        fun callRegisterPassword(isForgotPassword: Boolean)
        fun setLogValue(value: String)
        fun setFieldGrey()
        fun setFieldWhite()
        fun fieldError()
        fun fieldSuccess()
        fun clearEndDrawable()
        fun clearFieldFocus()
        fun closeKeyboard()
        /**
         * Enabled state and alpha are passed together, so a disabled button can also be drawn
         * faded.
         */
        fun changeButtonAvailability(isEnabled: Boolean, alpha: Float)
        fun showLoading()
        fun hideLoading()
        fun setEmailValidationSelected()
        fun setupForgotPassword()
        fun setCardViewElevation(fromElevation: Float, toElevation: Float)
        fun setCardViewShadowColor(color: Int)
        fun showToast(msg: String)
        fun getToken(): String
        /**
         * These may return null, so the presenter has to handle a missing social id, email or
         * phone.
         */
        fun getSocialId(): String?
        fun getEmail(): String?
        fun getPhone(): String?
        fun isFragmentAdded(): Boolean
        fun isForgotPassword(): Boolean
        fun isNetworkAvailable(): Boolean
    }

    interface Presenter : Contract.Presenter<View> {
        fun onInit()
        /**
         * Receives the raw editor action code, for example from a keyboard done or next key.
         */
        fun onImeAction(action: Int)
        fun onConfirmRegisterClicked()
        fun onSendSmsCodeClicked()
        fun onTextChanged(text: String)
        fun onResendEmailClicked()
        fun etHasFocus(hasFocus: Boolean)
        fun forgotPasswordClick()
    }
}
