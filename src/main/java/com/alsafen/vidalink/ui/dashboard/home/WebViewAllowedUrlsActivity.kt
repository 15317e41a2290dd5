/*
 * Shows a web page whose address arrives as an intent extra, but only after the presenter has
 * checked it against an allowed list. The presenter then either calls loadWebView with the
 * normalized URL or shows a dialog whose dismissal finishes the activity. Back presses walk the
 * web history before closing.
 */
package com.alsafen.vidalink.ui.dashboard.home

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebViewClient

import com.alsafen.vidalink.databinding.ActivityWebviewBinding
import com.alsafen.vidalink.ui.base.BindingBaseActivity

import org.koin.android.ext.android.inject

class WebViewAllowedUrlsActivity : BindingBaseActivity<ActivityWebviewBinding>(), WebviewAllowedUrlsContract.View {
    private val mPresenter: WebviewAllowedUrlsContract.Presenter by inject()
    private var url: String? = null

    override fun getBindingInflater(): (LayoutInflater) -> ActivityWebviewBinding = ActivityWebviewBinding::inflate

    override fun onInitView() {
        // Must come before verifyUrl, since the presenter does nothing while no view is attached.
        mPresenter.attach(this)
        url = intent.getStringExtra(WEBSITE_ADDRESS)
        // A missing or empty extra closes the screen without consulting the presenter.
        if (url.isNullOrEmpty())
            finish()
        else
            mPresenter.verifyUrl(url!!)
    }

    override fun loadWebView(url: String) {
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = WebViewClient()
        binding.webview.loadUrl(url)
    }

    override fun showLoading() {
        binding.pbLoading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.pbLoading.visibility = View.GONE
    }

    override fun onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            finish()
        }
    }

    companion object {
        const val WEBSITE_ADDRESS = "WEBSITE_ADDRESS"
    }
}
