package com.alsafen.vidalink.ui.privacyPolicy

import com.alsafen.vidalink.model.domain.userTerm.Term
import com.alsafen.vidalink.model.domain.userTerm.TermResponseBody
import com.alsafen.vidalink.mvp.Contract

/**
 * PrivacyPolicyContract
 * Interface for PrivacyPolicy related activity classes.
 **/
interface PrivacyPolicyContract {

    /**
     * View
     * ----------------------------------------------------------------------------------------------------------------
     * Ensures that all views implementing this interface have the behaviors defined in the interface,
     * making it easier to give context to the view through interactions that are shared between different views.
     **/
    interface View : Contract.View {

        /**
         * Nullable, so callers have to handle a missing answer as well as true and false.
         */
        val isDashboard: Boolean?

        fun showLayout()
        fun callPhoneScreen()
        fun holderMustAccept()
        fun dialogHolderMustAccept()
        fun showButton()
        fun finishActivity()
        fun showLongToast(resId: Int)
        fun setUserTerms(urlTerms: String)
        fun onError(message: String)
        fun backPress()
        fun hasUnlockedBenefit(): Boolean
        fun popBack()
        fun popStackClear()
        fun saveOnViewModel()
        fun hasNoCostumerData()
        fun errorHasNoCardNumber()
        /**
         * May return null, and callers must handle that case.
         */
        val currentUserTermVersion: String?
        val vidalinkTerm: Term?
        fun logout(clearTop: Boolean)
        fun userAlreadyLogged(): Boolean
        fun isNetworkAvailable(): Boolean
        /**
         * Overload of onError that takes a string resource id instead of message text.
         */
        fun onError(message: Int)
        fun onLoading(isLoading: Boolean)
        fun onLoadingCenter(isLoading: Boolean)
    }

    /**
     * Presenter
     * ----------------------------------------------------------------------------------------------------------------
     * Ensures that all presenters implementing this interface have the behaviors defined in the interface.
     **/
    interface Presenter : Contract.Presenter<View> {

        fun init()
        fun loadTerms()
        fun verifyUser()
        fun popOrFinish()
        fun verifyUserTerm()
        fun enableButtonTermIfValid(termResponseBody: TermResponseBody)
        fun onAgreeTermsClicked()
        fun onDeclineWarning()
        /**
         * Defaults declared here apply to every implementation. Kotlin forbids overrides from
         * restating them, so change the reason text or clearTop only in this interface.
         */
        fun logout(way: String = "Termo não aceito",
                   clearTop: Boolean = false)
        fun logoutFromApp()

    }
}
