/*
 * Defines the MVP pair for the SMS code step of registration, which also serves the
 * forgot-password path. The presenter receives user and timer events: text changes, focus, IME
 * actions, resend, call, confirm, timer ticks and timer finish. The view exposes the entered
 * identity data and commands that change the field, the buttons, loading, the timer and
 * navigation. Contract.Presenter<View> ties the presenter to this View type.
 */
package com.alsafen.vidalink.ui.register.dataValidation.smsValidation

import com.alsafen.vidalink.mvp.Contract

interface SmsValidationContract {

    interface Presenter : Contract.Presenter<View> {
        fun init()
        fun forgotRegisterClicked()
        fun onFinishCountDownTimer()
        fun onSendEmailClicked()
        fun onTickTimer()
        /**
         * The action arrives as a raw Int, so the presenter decides which codes count as a submit.
         */
        fun onImeAction(action: Int)
        fun onTextChanged(text: String)
        fun etHasFocus(hasFocus: Boolean)
        fun onResendSmsClicked()
        fun onReceiveCallClicked()
        fun onConfirmRegisterClicked()
    }

    interface View : Contract.View {
        fun getSocialId(): String?
        fun getEmail(): String?
        fun getPhone(): String?
        fun isForgotPassword(): Boolean
        fun isNetworkAvailable(): Boolean
        /**
         * This overload takes an Int id, while the overload below takes ready text.
         */
        fun showToast(msgId: Int)
        fun isFragmentAdded(): Boolean
        fun showToast(msg: String)
        fun setupForgotPassword()
        fun setSmsValidationSelected()
        fun showLoading()
        fun fieldSuccess()
        fun callEmailValidationFragment()
        /**
         * The presenter sets both the enabled state and the alpha, so the two values can be
         * changed independently.
         */
        fun changeButtonAvailability(isEnabled: Boolean, alpha: Float)
        fun closeKeyboard()
        fun clearEndDrawable()
        /**
         * Takes two Int ids, one for the message and one for the field title, which are updated
         * together.
         */
        fun changeTextForMessage(msgId: Int, fieldTitleMsgId: Int)
        fun cancelTimer()
        fun initTimer()
        fun fieldError()
        fun hideLoading()
        fun clearFieldFocus()
        fun clearField()
        fun showCallIcon()
        fun makeResendSmsClickable()
        fun makeButtonsUnclickable()
        fun setFieldGrey()
        fun setFieldWhite()
        /**
         * Unlike the other getters, this one returns a non-null String.
         */
        fun getToken(): String
        fun setCardViewElevation(fromElevation: Float, toElevation: Float)
        fun setCardViewShadowColor(color: Int)
        /**
         * Passes the forgot-password flag on to the next screen.
         */
        fun callRegisterPassword(isForgotPassword: Boolean)

        fun setLogValue(value: String)
    }
}
