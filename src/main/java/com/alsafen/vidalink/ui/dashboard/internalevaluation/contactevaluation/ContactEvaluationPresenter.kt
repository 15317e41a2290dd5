/*
 * Drives the contact step of the internal evaluation by putting one email entry and one phone
 * entry, seeded from stored preferences, into the view's evaluation body and keeping them in step
 * with what the user types and checks. Input is checked when the keyboard closes and when the user
 * sends. A valid value is copied into its contact; an invalid one shows an error and falls back to
 * the stored value. Every check and every checkbox change recomputes which contacts are chosen and
 * whether the send button is enabled. onInit must run first, because the contact lookups rely on
 * the list it builds.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.contactevaluation

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.ContactForm
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationPresenter
import com.alsafen.vidalink.utils.EmailUtil
import com.alsafen.vidalink.utils.PhoneUtil

class ContactEvaluationPresenter(
    private val mPreferencesFactory: IPreferencesFactory,
    private val mDataHelper: DataHelperContract
) : BasePresenter<ContactEvaluationContract.View>(), ContactEvaluationContract.Presenter {

    /**
     * With no evaluation body, the screen reports a connection error and stops. Otherwise the
     * contacts list is replaced by exactly one email entry and one phone entry, both unchosen, and
     * missing stored values become empty strings so that both entries start non-null.
     */
    override fun onInit() {
        mView?.let { view ->

            if (view.internaEvalautionBody == null) {
                view.showLongToast(R.string.connection_error)
                view.callGetEvaluationError()
                return@let
            }

            val email = mPreferencesFactory.getEmail() ?: ""
            val phone = mPreferencesFactory.getPhone() ?: ""
            view.internaEvalautionBody?.contacts= ArrayList()
            view.internaEvalautionBody?.contacts!!.add(
                ContactForm(
                    "email",
                    email,
                    false
                )
            )
            view.internaEvalautionBody?.contacts!!.add(
                ContactForm(
                    "phone",
                    phone,
                    false
                )
            )
            view.showEmail(email)
            view.showPhone(phone)
            view.setUsingDefaultContactsText(email, phone)
        }
    }

    override fun closeDialogClicked() {
        sendContactClicked(true)
    }

    /**
     * Only a non-closing send checks both fields, which also stores them into the contacts, before
     * moving to the time-of-day step; closing leaves the contacts as they are.
     */
    override fun sendContactClicked(close: Boolean) {
        mView?.let { view ->
            if (!close) {
                validEmailFlow()
                validPhoneFlow()
                view.logEvent("avaliacao_send_contact")
                view.callNextScreen(MainInternalEvaluationPresenter.STEEP_TIME_OF_DAY)
            } else {
                view.closeDialog()
            }
        }
    }

    /**
     * A valid typed email is stored in the email contact. An invalid one shows the error and
     * stores the saved email instead, which may be null and can then disable the send button.
     */
    private fun validEmailFlow() {
        val view = mView ?: return
        var email: String? = view.email
        if (EmailUtil.validate(email)) {
            view.hideEmailError()
        } else {
            view.showEmailError()
            email = mPreferencesFactory.getEmail()
        }
        getEmailContact()?.value = email
        verifyButtonEnable()
    }

    /**
     * Same flow as the email check, using the phone validator and the stored phone as the
     * fallback.
     */
    private fun validPhoneFlow() {
        val view = mView ?: return
        var phone: String? = view.phone
        if (PhoneUtil.validPhone(mView?.phone)) {
            view.hidePhoneError()
        } else {
            view.showPhoneError()
            phone = mPreferencesFactory.getPhone()
        }
        getPhoneContact()?.value = phone
        verifyButtonEnable()
    }

    override fun emailTextChanged() {
        mView?.showUsingDefaultContactsText()
    }

    override fun phoneTextChanged(text: String) {
        mView?.showUsingDefaultContactsText()
    }

    override fun emailCheckedChange() {
        verifyButtonEnable()
    }

    override fun phoneCheckedChange() {
        verifyButtonEnable()
    }

    /**
     * Copies both checkbox states into the contacts, then enables send if any checked contact has
     * a non-null value. For example, with email unchecked and phone checked but holding null, the
     * button is disabled.
     */
    private fun verifyButtonEnable() {
        mView?.let { view ->
            getEmailContact()?.chosenFormOfContact = view.isEmailChecked
            getPhoneContact()?.chosenFormOfContact = view.isPhoneChecked
            if (view.isEmailChecked && getEmailContact()?.value != null) {
                view.enableSendContactButton()
                return@let
            }

            if (view.isPhoneChecked && getPhoneContact()?.value != null) {
                view.enableSendContactButton()
                return@let
            }

            view.disableSendContactButton()
        }
    }

    /**
     * single throws unless exactly one contact has this type, which onInit ensures; a missing
     * view, body or list gives null instead.
     */
    private fun getPhoneContact(): ContactForm? {
        return mView?.internaEvalautionBody?.contacts?.single { it.type == "phone" }
    }

    private fun getEmailContact(): ContactForm? {
        return mView?.internaEvalautionBody?.contacts?.single { it.type == "email" }
    }

    /**
     * Input is validated and copied into the contacts when the keyboard closes and on send.
     * Text-change callbacks only refresh the hint.
     */
    override fun whenKeyboardVisibilityChange(open: Boolean) {
        if (!open) {
            validEmailFlow()
            validPhoneFlow()
        }
    }
}
