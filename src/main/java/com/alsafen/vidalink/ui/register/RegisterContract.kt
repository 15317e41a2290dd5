/*
 * Declares the registration screen's model-view-presenter pair. View lists what a screen must
 * provide: reading entered values and hidden-field flags, switching loading and button states,
 * showing pop-ups and navigating onward. Presenter lists the events the screen forwards to it.
 * Presenter is bound to this View type through Contract.Presenter, so it can only be attached to a
 * matching View. As interfaces only, they fix no shared state and no call order.
 */
package com.alsafen.vidalink.ui.register

import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidation
import com.alsafen.vidalink.model.domain.extraValidation.ExtraValidationType
import com.alsafen.vidalink.model.domain.extraValidation.RegisterData
import com.alsafen.vidalink.model.domain.maskField.FieldType
import com.alsafen.vidalink.model.domain.maskField.MaskField
import com.alsafen.vidalink.model.domain.promoCard.PromoCard
import com.alsafen.vidalink.model.domain.userTerm.Term
import com.alsafen.vidalink.mvp.Contract

interface RegisterContract {

    interface View : Contract.View {
        fun getDeviceId2(): String
        fun isNetworkAvailable(): Boolean
        fun showLoading()
        fun hideLoading()
        fun enableButtons()
        fun disableButtons()
        fun setIsLoading(isLoading: Boolean)
        fun inflateFieldsFragment(field1: MaskField, field2: MaskField)
        fun getRegisterOption(): RegisterOption
        fun setScreenName(screenName: String)
        /**
         * Read counterpart of saveEmailAndPhoneIsHiddenOnViewModel; the social id and birthday
         * flag has the same getter and saver pair just below.
         */
        fun getSEmailAndPhoneIsHidden(): Boolean
        fun saveEmailAndPhoneIsHiddenOnViewModel(isHidden: Boolean)
        fun saveSocialIdAndBirthdayIsHiddenOnViewModel(isHidden: Boolean)
        fun getSocialIdAndBirthdayIsHidden(): Boolean
        /**
         * Title color is the third argument here but the last one in the four pop-up methods
         * further down; since every parameter is Int, swapping positions still compiles.
         */
        fun showPopUpForRestrictedUser(
            animationId: Int,
            msgTitleId: Int,
            msgTitleColor: Int,
            msgId: Int,
            confirmButtonMsgId: Int,
            declineButtonMsgId: Int
        )

        fun callFacialRecognitionValidator(socialId: String)
        fun callValidatedSelfieToChangePassword(socialId: String)
        /**
         * Returns Term?, so callers must handle null before using it, for example before calling
         * navigateToPrivacyPolicy, which requires a non-null Term.
         */
        fun getTerm(): Term?
        fun setScreenLabel(label: Int)
        fun showPopUpForMinorTermError()
        fun saveTerm(term: Term)
        fun needTerm(): Boolean
        fun setFirstField(firstText: String)
        fun setSecondField(secondText: String)
        fun isForgotPassword(): Boolean
        fun setForgotRegisterVisible()
        fun setButtonText(buttonText: Int)
        /**
         * These four getters are nullable, matching the nullable save methods below and the
         * AlreadyFilled presenter callbacks.
         */
        fun getBirthdate(): String?
        fun getSocialId(): String?
        fun getEmail(): String?
        fun getPhone(): String?
        fun navigateToPrivacyPolicy(
            term: Term
        )

        /**
         * Takes an explicit alpha together with the enabled flag, unlike enableButtons and
         * disableButtons, which take no arguments.
         */
        fun changeButtonAvailability(isEnabled: Boolean, alpha: Float)
        fun navigateToRegister2()
        fun navigateToEmailValidation()
        fun returnToIntro()
        /**
         * Shares an identical six-Int signature with showNoPasswordPopUp, showWarningPopUp and
         * showDuplicateSocialIdPopUp, so arguments match by position only; named arguments avoid
         * mix-ups.
         */
        fun showAlreadyHasPasswordPopUp(
            animationId: Int,
            messageTitle: Int,
            messageText: Int,
            confirmButtonText: Int,
            declineButtonText: Int,
            messageTitleColor: Int
        )

        fun showNoPasswordPopUp(
            animationId: Int,
            messageTitle: Int,
            messageText: Int,
            confirmButtonText: Int,
            declineButtonText: Int,
            messageTitleColor: Int
        )
        fun reloadRegister1(isForgot: Boolean)
        fun showWarningPopUp(
            animationId: Int,
            messageTitle: Int,
            messageText: Int,
            confirmButtonText: Int,
            declineButtonText: Int,
            messageTitleColor: Int
        )

        fun showDuplicateSocialIdPopUp(
            animationId: Int,
            messageTitle: Int,
            messageText: Int,
            confirmButtonText: Int,
            declineButtonText: Int,
            messageTitleColor: Int
        )
        fun setPrivacyPolicyAccepted(isAccepted: Boolean)
        fun isFragmentAdded(): Boolean
        /**
         * All four save methods take nullable strings, so a null value can be passed straight
         * through without a check.
         */
        fun saveCpf(cpf: String?)
        fun saveBirthDate(birthDate: String?)
        fun saveEmail(email: String?)
        fun savePhone(phone: String?)
        fun onHideClick()
        fun setBackPress()
        fun openSacFaq()
        fun navigateToSmsValidation()
        fun navigateToDataValidation()
        fun navigateToExtraValidation(
            extraValidation: ExtraValidation,
            registerData: RegisterData,
            extraValidationType: ExtraValidationType
        )

        /**
         * Pairs by name with Presenter.continueRequestAfterDelay; the contract itself does not
         * state which side schedules the delay.
         */
        fun continueRequestWithDelay()
        fun showPromoCard(promoCard: PromoCard)
    }

    interface Presenter : Contract.Presenter<RegisterContract.View> {
        /**
         * Receives both field texts at once plus the wasImeAction flag, so the presenter handles
         * the pair together rather than one field at a time.
         */
        fun onFieldsSuccess(firstText: String, secondText: String, wasImeAction: Boolean)
        fun checkIfHideFields()
        fun onFieldsError(type: FieldType)
        fun checkButtonText()
        fun onInit()
        fun onEmailAlreadyFilled(email: String?)
        fun onBirthDateAlreadyFilled(birthDate: String?)
        fun onPhoneAlreadyFilled(phone: String?)
        fun onCpfAlreadyFilled(cpf: String?)
        fun onButtonClick()
        /**
         * Pairs by name with View.callFacialRecognitionValidator, which takes the social id to
         * validate.
         */
        fun facialRecognitionOk()
        fun continueRequestAfterDelay()
        fun onResume()
        fun checkFieldsType(forceShow: Boolean)
    }
}
