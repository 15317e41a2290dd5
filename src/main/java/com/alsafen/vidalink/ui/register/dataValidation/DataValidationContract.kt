/*
 * Defines the MVP contract for the data validation screen, where the user picks SMS or email
 * validation.
 */
package com.alsafen.vidalink.ui.register.dataValidation

import com.alsafen.vidalink.mvp.Contract

interface DataValidationContract {
    /**
     * Gives the presenter the registration data, whether the network is reachable, navigation to
     * each validation screen, and two separate loading states.
     */
    interface View: Contract.View{
        val email: String?
        val socialId: String?
        val phone: String?
        fun callEmailValidationFragment()
        fun callSmsValidationFragment()
        fun isNetworkAvailable(): Boolean
        fun showLoading()
        fun hideLoading()
        fun showSmsLoading()
        fun hideSmsLoading()
    }

    /**
     * The presenter only receives the two click events and reacts through View calls.
     */
    interface Presenter: Contract.Presenter<View>{
        fun onEmailValidationButtonClicked()
        fun onSmsValidationClicked()
    }
}
