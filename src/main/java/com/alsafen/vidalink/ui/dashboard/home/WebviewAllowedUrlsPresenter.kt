/*
 * Decides whether a requested address may be opened. It requires a network connection, adds an
 * https scheme when none is given, and checks both the raw and the normalized address against the
 * allowed list held by the Firebase data helper. A match loads the normalized address. A missing
 * list or a miss records an exception, writes a general error log and shows a dialog that finishes
 * the screen when dismissed.
 */
package com.alsafen.vidalink.ui.dashboard.home

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.LifeUrlUtils
import com.alsafen.vidalink.utils.LogUtils

class WebviewAllowedUrlsPresenter(
    private val scheduler: SchedulerProvider,
    private val mFirebaseDataHelper: FirebaseDataHelperContract,
    private val mLogErrorHelper: LogErrorHelperContract,
    private val mLogFactory: LogFactoryContract,
) :
    BasePresenter<WebviewAllowedUrlsContract.View>(),
    WebviewAllowedUrlsContract.Presenter {
    override fun verifyUrl(url: String) {
        // Everything runs on the attached view; with no view attached the call does nothing.
        mView?.apply {
            if (!isNetworkAvailable()) {
                showCustomDialog(
                    msgId = R.string.you_are_offline_please_try_again,
                    confirmButtonMsg = R.string.ok,
                    dismissListener = { finish() }
                )
                return
            }

            val verifiedUrl = if (url.startsWith("https://") || url.startsWith("http://")) {
                url
            } else {
                "https://$url"
            }
            val allowedUrls = mFirebaseDataHelper.allowedUrls
            // A null list is treated as a failed backend response, not as permission to open
            // anything.
            if (allowedUrls == null) {
                mLogErrorHelper.recordExceptionInFirebase("||LOG_ERROR||Erro no retorno do back")
                LogUtils.registerGeneralErrorLog(
                    "Erro na request",
                    "",
                    "WebViewAllowedUrlsPresenter",
                    isNetworkAvailable(),
                    mLogFactory,
                    scheduler
                )
                showCustomDialog(
                    msgId = R.string.something_unexpected_happened_please_try_again,
                    confirmButtonMsg = R.string.ok,
                    dismissListener = { finish() }
                )
            } else if (LifeUrlUtils.verifyAllowedUrls(allowedUrls, url) || LifeUrlUtils.verifyAllowedUrls(allowedUrls, verifiedUrl)) {
                // The normalized form is loaded even when only the raw address matched.
                loadWebView(verifiedUrl)
            } else {
                mLogErrorHelper.recordExceptionInFirebase("||LOG_ERROR||Erro ao tentar url invalida ou não permitida")
                LogUtils.registerGeneralErrorLog(
                    "Erro ao tentar url invalida ou não permitida",
                    "",
                    "WebViewAllowedUrlsPresenter",
                    isNetworkAvailable(),
                    mLogFactory,
                    scheduler
                )
                showCustomDialog(
                    msgId = R.string.something_unexpected_happened_please_try_again,
                    confirmButtonMsg = R.string.ok,
                    dismissListener = { finish() }
                )
            }
        }
    }
}
