/*
 * Defines how the intro screen's presenter and view talk to each other. The presenter drives the
 * screen only through View calls: text lookup, navigation, the enter button's lock state, loading
 * and an update dialog. The View passes user actions to the Presenter.
 */
package com.alsafen.vidalink.ui.intro

import com.alsafen.vidalink.mvp.Contract

interface IntroContract {

    interface View : Contract.View {
        fun setVersionName()
        fun getStringFromIdWithAdditional(message: Int, additional: String): String
        fun getStringFromId(message: Int): String
        fun callNewUserPasswordFragment()
        fun callNewLoginFragment()
        fun isNetworkAvailable(): Boolean
        fun getDeviceId2(): String
        fun getVersionName(): String
        fun getOnResend(): Boolean
        fun openUpdateDialog(updateType: Int)
        fun lockEnterButton()
        fun unlockEnterButton()
        fun unlockEnterButtonWithDelay()
        fun showToastMessage(text: String)
        fun hideLoading()
        fun showLoading()
    }

    /**
     * Extends Contract.Presenter typed to this View, so attach in the fragment links the two.
     */
    interface Presenter: Contract.Presenter<View> {
        fun init()
        fun onButtonClicked()
        fun onNewUserPasswordClicked()
    }
}
