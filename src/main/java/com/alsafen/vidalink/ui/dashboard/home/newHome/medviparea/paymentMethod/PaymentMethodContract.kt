/*
 * Declares the two sides of a screen for picking how a payment is made, either payroll or in full.
 * The presenter receives the screen's lifecycle and button events and drives it through the view
 * calls: button state, a loading indicator, dialogs, toasts and dismissal.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea.paymentMethod

import androidx.annotation.StringRes
import com.alsafen.vidalink.mvp.Contract

interface PaymentMethodContract {
    interface View : Contract.View {
        fun showErrorDialog(
            @StringRes messageTitle: Int,
            @StringRes messageText: Int,
            @StringRes confirmButtonTextId: Int
        )

        fun isNetworkAvailable(): Boolean
        fun setSaveButtonText(@StringRes text: Int)
        /**
         * The presenter passes an empty string here to blank the button while a save is in flight,
         * and uses the resource overload to restore it.
         */
        fun setSaveButtonText(text: String)
        fun setSaveButtonEnabled(isEnabled: Boolean)
        fun setLoading(isLoading: Boolean)
        /**
         * The presenter passes a string resource id as formatArgs, naming the chosen method.
         */
        fun showToastLong(@StringRes stringResource: Int, formatArgs: Int)
        fun dismiss()
        fun setCompanyName(company: String)
        fun setPayrollSelected()
        fun setInFullSelected()
    }
    interface Presenter : Contract.Presenter<View> {
        fun onInit()
        fun onBackPressed(keyCode: Int)
        fun onPaymentOptionChanged(radioButtonId: Int)
        fun onSaveClicked()
        fun onCancelClicked()
    }
}
