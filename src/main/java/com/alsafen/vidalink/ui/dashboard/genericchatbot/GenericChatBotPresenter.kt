/*
 * startGenericWebView sets up the toolbar, then checks the network and the URL. It optionally
 * test-requests the URL through the use case before the view loads it. Afterwards each link the
 * page opens passes through beforeOpenChatBootUrl and verifyUrl, which choose among WhatsApp, the
 * store, a PDF download, the web view and an external app. Camera and microphone requests and the
 * file chooser keep a pending request or callback between the web view's call and the matching
 * result call. Scroll positions drive the anchor button.
 */
package com.alsafen.vidalink.ui.dashboard.genericchatbot

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.model.domain.genericDialog.GenericMessageDialogData
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.genericchatbot.GenericChatBotUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.LifeUrlUtils
import com.alsafen.vidalink.utils.LogUtils
import com.alsafen.vidalink.utils.androidutils.executeRequest
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import java.io.File

/**
 * The web chat: loads the chat URL (first checking that it answers when the host asks for it),
 * then decides for each link the page opens whether it stays in the web view, goes to another app
 * or is downloaded.
 */
class GenericChatBotPresenter(
    private val mUseCase: GenericChatBotUseCaseContract,
    private val mScheduler: SchedulerProvider,
    private val mFirebaseDataHelper: FirebaseDataHelperContract,
    private val mDataHelper: DataHelperContract,
    private val mLogFactory: LogFactoryContract,
    private val mPreferencesFactory: IPreferencesFactory
) : BasePresenter<GenericChatBotContract.View>(), GenericChatBotContract.Presenter {

    /**
     * The host of this URL decides which links count as the chat page. Before it is set,
     * isChatPage is false for every link.
     */
    private var mChatUrl: String? = null
    /**
     * The web view's pending file chooser callback, held from onShowFileChooser until
     * onFileChooserResult answers it.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * The temp file the camera is offered for its photo; it is returned when the chooser result
     * carries no data.
     */
    private var mCameraImageUri: Uri? = null
    /**
     * The web page's permission request, kept while the runtime permission dialog is open.
     */
    private var mPendingPermissionRequest: PermissionRequest? = null
    /**
     * The furthest scroll position reached. It only grows, so the anchor distance is measured from
     * the deepest point.
     */
    private var mMaxScrollY = 0

    override fun startGenericWebView() {
        val view = mView ?: return
        // A null answer counts as no toolbar.
        if (view.shouldShowToolbar() == true) {
            view.setToolbarWithVidalinkLogo()
            view.showToolbar()
        } else {
            view.hideToolbar()
        }

        if (!view.isNetworkAvailable()) {
            showError(R.string.you_are_offline_please_try_again)
            return
        }

        val url = view.getUrl()
        if (url.isNullOrEmpty()) {
            registerLog("Url do chat vazia")
            showError(R.string.error_has_no_info_to_show)
            return
        }
        // The URL is stored before any test, so that link checks know the chat host from the
        // start.
        mChatUrl = url
        view.showLoading()

        // The delivery chat is checked first: a chat that does not answer is reported, not shown.
        if (view.needVerifyBeforeOpenUrl()) {
            mUseCase.testUrl(url).executeRequest(mScheduler, object : SingleObserver<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: ResponseBody) {
                    // Only whether the URL answers matters, so the body is closed unread to
                    // release the connection.
                    t.close()
                    openChat(url)
                }

                override fun onError(e: Throwable) {
                    registerLog("Url do chat não respondeu: $url")
                    // Only this failure path stops loading; on success the loading indicator stays
                    // until the view clears it.
                    mView?.stopLoading()
                    showError(R.string.something_unexpected_happened_please_try_again)
                }
            })
        } else {
            openChat(url)
        }
    }

    private fun openChat(url: String) {
        mView?.apply {
            // initializeWebView runs before webViewInitialized is reported.
            initializeWebView(url)
            webViewInitialized()
        }
    }

    /**
     * needChangeTreatment asks for a dialog whose confirmation closes the screen; otherwise a
     * pop-up shows and the screen closes when it hides.
     */
    private fun showError(msgId: Int) {
        mView?.apply {
            // A null answer takes the pop-up path, which closes the screen through
            // lifePopUpClosed.
            if (needChangeTreatment() == true) {
                showErrorDialog(
                    GenericMessageDialogData(
                        dialogDescription = getStringById(msgId),
                        confirmOption = getStringById(R.string.ok)
                    )
                )
            } else {
                showLifeMessagePopUp(msgId)
            }
        }
    }

    private fun registerLog(content: String) {
        val view = mView ?: return
        // The screen name logged is fixed as "GenericChatBotPresenter".
        LogUtils.registerGeneralErrorLog(
            content, "Erro ao abrir o chat", "GenericChatBotPresenter",
            view.isNetworkAvailable(), mLogFactory, mScheduler
        )
    }

    override fun lifePopUpClosed() {
        mView?.closeScreen()
    }

    /**
     * Every link the page opens is told to the host; a host that verifies links itself (the
     * delivery chat) decides where it goes, otherwise verifyUrl does.
     */
    override fun beforeOpenChatBootUrl(url: String) {
        val view = mView ?: return
        view.onUrlChanged(url)
        // When the host verifies links itself, this presenter only reports the URL change.
        if (!view.needVerifyBeforeOpenUrl()) {
            verifyUrl(url)
        }
    }

    override fun verifyUrl(url: String) {
        val view = mView ?: return
        // The first matching branch wins. A wa.me link opens WhatsApp even on an allowed host, and
        // a PDF on the chat host is downloaded rather than shown. Images are checked only after
        // the allowed list, so an allowed image stays in the web view.
        when {
            url.contains("whatsapp") || url.startsWith("https://wa.me") -> view.callWhatsapp(url)
            url.startsWith("market://") || url.startsWith("https://play.google.com") -> view.openGooglePlay(url)
            url.lowercase().substringBefore("?").endsWith(".pdf") -> {
                // The customer may be null in both sources, in which case null ids are logged.
                val customer = mDataHelper.getCustomer() ?: mPreferencesFactory.getLoggedCustomer2()
                view.sendLog(customer?.customerId?.id, customer?.cardNumber, "chat_download_pdf")
                view.makeDownloadPdf(url)
            }
            isAllowed(url) -> {
                view.showUrl(url)
                // A page other than the chat offers the way back to it.
                if (isChatPage(url)) view.hideBackLandBootButton() else view.showBackLandBootButton()
            }
            // A disallowed image without permission shows the error pop-up; with permission it
            // falls through to openExternally.
            isImage(url) && !view.hasPermissionToViewImages() -> view.showLifeMessagePopUp(R.string.something_unexpected_happened_please_try_again)
            else -> view.openExternally(url)
        }
    }

    private fun isAllowed(url: String): Boolean {
        // The remote allowed list is used unless it is empty, in which case the default granted
        // URLs apply. The chat host is always allowed.
        val allowed = mFirebaseDataHelper.allowedUrls.ifEmpty { LifeUrlUtils.getGrantedUrls() }
        return isChatPage(url) || LifeUrlUtils.verifyAllowedUrls(allowed, url)
    }

    private fun isChatPage(url: String): Boolean {
        val chatHost = mChatUrl?.let { Uri.parse(it).host } ?: return false
        return Uri.parse(url).host == chatHost
    }

    private fun isImage(url: String): Boolean =
        url.lowercase().substringBefore("?").let { it.endsWith(".png") || it.endsWith(".jpg") || it.endsWith(".jpeg") }

    /**
     * WhatsApp is missing: a web link opens in the browser, an app link cannot open.
     */
    override fun checkForWhatsapp(url: String) {
        val view = mView ?: return
        // The "http" prefix also covers https links.
        if (url.startsWith("http")) view.openExternally(url)
        else view.showLifeMessagePopUp(R.string.something_unexpected_happened_please_try_again)
    }

    override fun onBackClicked() {
        mView?.clickToBackToChatBoot()
    }

    /**
     * The anchor back to the latest messages shows once the user scrolls up from the furthest
     * point reached.
     */
    override fun onScrollChangedListener(scrollY: Int) {
        val view = mView ?: return
        // With a maximum of 1000, scrolling to 650 gives 350 > 300 and the anchor shows; scrolling
        // back to 800 gives 200 and it hides.
        if (scrollY > mMaxScrollY) mMaxScrollY = scrollY
        // The visibility returned by anchorIsHidden is compared with VISIBLE, so show and hide are
        // called only on a change.
        val anchorVisible = view.anchorIsHidden() == View.VISIBLE
        if (mMaxScrollY - scrollY > ANCHOR_DISTANCE) {
            if (!anchorVisible) view.showAnchorButton()
        } else if (anchorVisible) {
            view.hideAnchorButton()
        }
    }

    override fun anchorClicked() {
        mView?.apply {
            // Scrolls back to the furthest point reached, not to a freshly measured bottom.
            scrollViewToBottom(mMaxScrollY)
            hideAnchorButton()
        }
    }

    override fun onRequestPermissions(request: PermissionRequest) {
        // With no view, the page's request is denied at once.
        val view = mView ?: return request.deny()
        // Only video and audio capture map to Android permissions; other resources add nothing to
        // the list.
        val permissions = request.resources.mapNotNull {
            when (it) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> Manifest.permission.CAMERA
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> Manifest.permission.RECORD_AUDIO
                else -> null
            }
        }
        if (view.hasPermissions(permissions)) {
            request.grant(request.resources)
        } else {
            // The request is answered later in onPermissionsResult, once the runtime dialog
            // returns.
            mPendingPermissionRequest = request
            view.requestCameraAudioPermissions(permissions.toTypedArray())
        }
    }

    override fun onPermissionsResult(result: Map<String, @JvmSuppressWildcards Boolean>) {
        val request = mPendingPermissionRequest ?: return
        // The pending request is cleared before it is answered, so a second result finds nothing
        // and returns.
        mPendingPermissionRequest = null
        // An empty result, as after a dismissed dialog, denies the request, and so does a single
        // refusal.
        if (result.isNotEmpty() && result.values.all { it }) request.grant(request.resources) else request.deny()
    }

    /**
     * Offers the camera and the gallery; the photo taken goes to a file of its own.
     */
    override fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>?): Boolean {
        // A chooser still waiting is answered with null first, before the new callback replaces
        // it.
        mFilePathCallback?.onReceiveValue(null)
        mFilePathCallback = filePathCallback
        val view = mView ?: return false
        // The camera permission is requested, but the chooser opens without waiting for the
        // answer.
        if (!view.hasPermissions(listOf(Manifest.permission.CAMERA))) {
            view.requestPermission(arrayOf(Manifest.permission.CAMERA))
        }
        // Each call creates a new temp file for the camera photo.
        val imageUri = Uri.fromFile(File.createTempFile("chat_", ".jpg"))
        mCameraImageUri = imageUri
        val opened = view.openFileChooser(view.createChooserIntent(imageUri), GenericChatBotFragment.FILECHOOSER_RESULTCODE)
        // When no chooser opens, the callback is dropped, so a later result is ignored.
        if (!opened) mFilePathCallback = null
        return opened
    }

    override fun onFileChooserResult(resultCode: Int, intent: Intent?) {
        val callback = mFilePathCallback ?: return
        mFilePathCallback = null
        val result = if (resultCode == Activity.RESULT_OK) {
            // A picked file arrives as intent data. Without data, the camera's temp file URI is
            // returned, and a cancelled chooser returns null.
            intent?.data?.let { arrayOf(it) } ?: mCameraImageUri?.let { arrayOf(it) }
        } else {
            null
        }
        callback.onReceiveValue(result)
    }

    companion object {
        /**
         * This is the scroll distance from the furthest point that the user must exceed before the
         * anchor shows.
         */
        private const val ANCHOR_DISTANCE = 300
    }
}
