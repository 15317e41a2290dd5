/*
 * Defines the MVP contract for the extra validation screen. The Presenter is bound to this View
 * type and receives screen events: init, confirm, help, field focus and text changes, and facial
 * recognition success. The View gives the presenter the screen's input data and takes commands for
 * loading, error and button state, field styling, saved values, dialogs and navigation to SMS,
 * email, registration, facial recognition and home screens.
 */
package com.alsafen.vidalink.ui.extraValidation

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidation
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidationType
import com.alsafen.vidalink.model.domain.extraValidation.LoginData
import com.alsafen.vidalink.model.domain.extraValidation.RegisterData
import com.alsafen.vidalink.model.domain.userTerm.Term
import com.alsafen.vidalink.mvp.Contract

interface ExtraValidationContract {
    interface View : Contract.View {
        fun setTitle(title: Int)
        fun setLogValue(logValue: String)
        /**
         * The return is nullable, so presenters must handle a screen that carries no validation
         * data; the same holds for the login and register getters.
         */
        fun getExtraValidationData(): ExtraValidation?
        fun getExtraValidationType(): ExtraValidationType
        fun getLoginData(): LoginData?
        fun getRegisterData(): RegisterData?
        fun disableButtons()
        fun enableButtons()
        fun setIsLoading(isLoading: Boolean)
        fun showLoading()
        fun hideLoading()
        fun showError()
        fun hideError()
        /**
         * Takes both an enabled flag and an alpha value, so presenter calls decide the faded look
         * together with clickability.
         */
        fun changeButtonAvailability(isEnabled: Boolean, alpha: Float)
        fun getActivity(): Activity?
        fun showToast(msgId: Int)
        fun navigateToSmsValidation()
        fun isNetworkAvailable(): Boolean
        fun showHelpDialog(message: String)
        fun navigateToEmailValidation()
        fun navigateToRegister2(isForgotPassword: Boolean)
        fun saveEmail(text: String)
        fun savePhone(text: String)
        fun saveAdditionalValidation(value: String)

        fun callValidatedSelfieToChangePassword(cpf: String)
        fun callFacialRecognitionValidator(cpf: String)

        fun saveTerm(term: Term)
        fun setPrivacyPolicyAccepted(isAccepted: Boolean)
        /**
         * extras defaults to null, so callers may pass only the home activity class.
         */
        fun callHomeScreen(homeClass: Class<out AppCompatActivity>, extras: Bundle? = null)
        fun showCustomDialog(msgId: Int)
        fun sendTags(companyId: String, isHolder: Boolean)
        /**
         * All six parameters are Int, so a call with two arguments swapped still compiles; callers
         * must keep this declaration order.
         */
        fun showAlreadyHasPasswordPopUp(
            animationId: Int,
            messageTitle: Int,
            messageText: Int,
            confirmButtonTextId: Int,
            declineButtonTextId: Int,
            messageTitleColor: Int,
        )

        fun isFragmentAdded(): Boolean
        /**
         * Unlike callHomeScreen, extras has no default.
         */
        fun callHomeWithPharmacyEvaluation(homeClass: Class<out AppCompatActivity>, extras: Bundle?)
        fun setFieldNormal()
        fun setFieldLabel(label: String)
        /**
         * Takes a start and an end elevation rather than a single value, so callers supply both
         * ends of the change.
         */
        fun setFieldElevation(fromElevation: Float, toElevation: Float)
        fun setFieldShadowColor(color: Int)
    }

    interface Presenter : Contract.Presenter<View> {
        fun onInit()
        fun facialRecognitionOk()
        fun onConfirmButtonClicked()
        fun onHelpClicked()
        fun onFieldFocusChange(hasFocus: Boolean)
        fun onFieldTextChange(text: String)
    }
}
