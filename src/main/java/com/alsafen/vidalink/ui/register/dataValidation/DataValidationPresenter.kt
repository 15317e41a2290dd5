/*
 * Handles the two validation-choice buttons. Each click shows that button's own loading indicator.
 * If the view reports a network, the click opens the matching validation screen; otherwise it
 * hides the indicator and shows an offline dialog.
 */
package com.alsafen.vidalink.ui.register.dataValidation

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.mvp.BasePresenter

class DataValidationPresenter(private val mLogEventHelperContract: LogEventHelperContract) : BasePresenter<DataValidationContract.View>(), DataValidationContract.Presenter {

    override fun onEmailValidationButtonClicked() {
        mView?.run {
            showLoading()

            if (isNetworkAvailable()) {
                mView?.callEmailValidationFragment()
            } else {
                hideLoading()
                showCustomDialog(R.string.you_are_offline_please_try_again)
            }
        }

        // This call sits outside the run block, so the email click is logged even when no view is
        // attached. The SMS handler below logs only while a view exists.
        mLogEventHelperContract.registerLogEvent("validacao_dados_bt_email_clique")
    }

    override fun onSmsValidationClicked() {
        mView?.run {
            showSmsLoading()

            if (isNetworkAvailable()) {
                mView?.callSmsValidationFragment()
            } else {
                hideSmsLoading()
                showCustomDialog(R.string.you_are_offline_please_try_again)
            }
            mLogEventHelperContract.registerLogEvent("validacao_dados_bt_sms_clique")
        }
    }
}
