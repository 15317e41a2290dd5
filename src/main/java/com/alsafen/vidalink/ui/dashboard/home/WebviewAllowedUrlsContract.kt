/*
 * Pairs the allowed-URL web screen with a presenter whose single entry point either loads the page
 * or, after a dialog, finishes.
 */
package com.alsafen.vidalink.ui.dashboard.home

import com.alsafen.vidalink.mvp.Contract

interface WebviewAllowedUrlsContract {
    interface View : Contract.View {
        fun isNetworkAvailable(): Boolean
        fun loadWebView(url: String)
        fun showLoading()
        fun hideLoading()
        fun finish()
    }

    interface Presenter : Contract.Presenter<View> {
        fun verifyUrl(url: String)
    }
}
