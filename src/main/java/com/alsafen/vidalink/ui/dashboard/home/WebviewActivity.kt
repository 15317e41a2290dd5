/*
 * Loads an address passed as an intent extra straight into a web view with JavaScript and DOM
 * storage enabled, without any allowed-list check. It closes at once when the extra is missing or
 * empty. Back presses go back through the web history first and finish only when no earlier page
 * is left.
 */
package com.alsafen.vidalink.ui.dashboard.home

import android.view.LayoutInflater
import android.webkit.WebViewClient

import com.alsafen.vidalink.databinding.ActivityWebviewBinding
import com.alsafen.vidalink.ui.base.BindingBaseActivity

class WebviewActivity : BindingBaseActivity<ActivityWebviewBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityWebviewBinding = ActivityWebviewBinding::inflate

    override fun onInitView() {
        val url = intent.getStringExtra(WEBSITE_ADDRESS)
        if (url.isNullOrEmpty())
            finish()
        else {
            binding.webview.settings.domStorageEnabled = true
            binding.webview.settings.javaScriptEnabled = true
            binding.webview.webViewClient = WebViewClient()
            binding.webview.loadUrl(url)
        }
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
