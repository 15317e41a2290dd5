/*
 * The view supplies typed fields, device ids and lifecycle state, and NewLoginPresenter decides
 * each step from them. continueRequestWithDelay on the view and continueRequestAfterDelay on the
 * presenter form a pair: the presenter's auth request goes out only in the second call. Biometric
 * log-in goes through the presenter in a fixed order. checkBiometricsAvailableOnPhone leads to
 * loginWithBiometrics, and performLoginWithSavedUser then reuses the same request path as a typed
 * log-in.
 */
package com.alsafen.vidalink.ui.newLogin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidation
import com.alsafen.vidalink.model.domain.extraValidation.LoginData
import com.alsafen.vidalink.model.domain.promoCard.PromoCard
import com.alsafen.vidalink.mvp.Contract

/**
 * Log in with CPF and 6-digit password (or with biometrics over saved credentials). The pop-up
 * methods take (animation, title, title colour, message, confirm text, decline text); -1 leaves a
 * part out.
 */
interface NewLoginContract {

    interface View : Contract.View {
        fun getSocialId(): String
        fun getSocialPass(): String
        fun onSocialIdAlreadyFilled(text: String)
        fun onSocialPassAlreadyFilled(text: String)
        fun getOnResend(): Boolean
        fun getAndroidId(): String
        fun getScreenName(): String
        fun isNetworkAvailable(): Boolean
        /**
         * The presenter reads these two: a destroyed view drops the delayed request, and a stopped
         * one skips opening the home.
         */
        fun stopped(): Boolean
        fun destroyed(): Boolean
        fun showLoading()
        fun hideLoading()
        fun setIsLoading(isLoading: Boolean)
        fun disableButtons()
        fun enableButtons()
        /**
         * The presenter passes (true, 1f) for valid fields and (false, 0.5f) for invalid ones.
         */
        fun changeButtonAvailability(isEnabled: Boolean, alpha: Float)
        /**
         * The presenter hands over the Android id and the FCM token here, with an empty string
         * when there is no token. The request is sent only when both come back through
         * continueRequestAfterDelay.
         */
        fun continueRequestWithDelay(androidId: String, pushId: String)
        fun setPasswordError()
        fun setPasswordShadowColor()
        fun loginWithBiometrics()
        fun saveSession()
        fun callHomeScreen(homeClass: Class<out AppCompatActivity>, extras: Bundle?)
        fun callHomeWithPharmacyEvaluation(homeClass: Class<out AppCompatActivity>, extras: Bundle?)
        fun callPromoCard(promocard: PromoCard)
        fun callExtraValidation(extraValidation: ExtraValidation, loginData: LoginData)
        fun callRegisterFragment()
        fun callForgotPassword()
        fun showPopUpForBlockedUser(animationId: Int, msgTitleId: Int, msgTitleColor: Int, msgId: Int, confirmButtonMsgId: Int, declineButtonMsgId: Int)
        fun showPopUpForMinorTermError()
        fun showPopUpForPasswordError(animationId: Int, msgTitleId: Int, msgTitleColor: Int, msgId: Int, confirmButtonMsgId: Int, declineButtonMsgId: Int)
        fun showPopUpForRestrictedUser(animationId: Int, msgTitleId: Int, msgTitleColor: Int, msgId: Int, confirmButtonMsgId: Int, declineButtonMsgId: Int)
        fun showWarningPopUp(animationId: Int, msgTitleId: Int, msgTitleColor: Int, msgId: Int, confirmButtonMsgId: Int, declineButtonMsgId: Int)
    }

    interface Presenter : Contract.Presenter<View> {
        fun onResume()
        /**
         * When wasImeAction is true, the presenter logs in at once, as if the access button had
         * been clicked.
         */
        fun onFieldsSuccess(socialId: String, password: String, wasImeAction: Boolean)
        fun onFieldsError()
        fun onAccessClicked()
        fun continueRequestAfterDelay(androidId: String, pushId: String)
        fun onKeepConnectedClicked()
        fun onNewPasswordClicked()
        fun onForgotPasswordClicked()
        /**
         * Leads to loginWithBiometrics only when the feature flag, the sensor and the saved
         * credentials all allow it.
         */
        fun checkBiometricsAvailableOnPhone()
        fun requestBiometrics(title: String, negativeButton: String, callback: BiometricPrompt)
        /**
         * Decrypts the saved CPF and password. If either comes out empty, a dialog is shown
         * instead of sending a request.
         */
        fun performLoginWithSavedUser()
    }
}
