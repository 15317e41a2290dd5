/*
 * Declares the two sides of a chat screen built around a web view. The fragment passes
 * navigations, scrolling, back presses, file-chooser results and permission requests to the
 * presenter. The presenter answers through view methods that load URLs, toggle the toolbar,
 * loader, anchor and back buttons, show dialogs or popups, and hand links to other apps. Several
 * view getters expose fragment arguments or raw visibility constants rather than flags.
 */
package com.alsafen.vidalink.ui.dashboard.genericchatbot

import android.content.Intent
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback

import com.alsafen.vidalink.model.domain.genericDialog.GenericMessageDialogData
import com.alsafen.vidalink.mvp.Contract

interface GenericChatBotContract {
    interface View : Contract.View {
        fun setToolbarWithVidalinkLogo()
        fun showToolbar()
        fun hideToolbar()
        fun isNetworkAvailable(): Boolean
        fun showUrl(url: String)
        fun getUrl(): String?
        fun showLoading()
        fun webViewInitialized()
        fun showErrorDialog(dialogData: GenericMessageDialogData)
        fun clickToBackToChatBoot()
        fun hideBackLandBootButton()
        fun showBackLandBootButton()
        fun scrollViewToBottom(webviewBottom: Int)
        fun getStringById(stringId: Int): String
        fun closeScreen()
        fun initializeWebView(url: String)
        /**
         * Returns a View visibility constant (VISIBLE, INVISIBLE or GONE), not a boolean;
         * verifyIfLoadingIsAlreadyVisible works the same way.
         */
        fun anchorIsHidden(): Int
        fun showAnchorButton()
        fun hideAnchorButton()
        fun onUrlChanged(url: String)
        fun stopLoading()
        fun sendLog(ct: String?, cardNumber: String?, event: String)
        fun callWhatsapp(url: String)
        /**
         * Null when the fragment has no arguments at all, as with shouldShowToolbar.
         */
        fun needChangeTreatment(): Boolean?
        fun needVerifyBeforeOpenUrl(): Boolean
        fun requestPermission(permissions: Array<String>)
        fun requestCameraAudioPermissions(permissions: Array<String>)
        fun openFileChooser(chooserIntent: Intent?, filechooserResultcode: Int): Boolean
        fun hasPermissionToViewImages(): Boolean
        fun createChooserIntent(imageUri: Uri): Intent
        fun hasPermissions(permissions: List<String>): Boolean
        fun openExternally(url: String)
        fun openGooglePlay(url: String)
        fun shouldShowToolbar(): Boolean?
        fun reopenUrl()
        fun showLifeMessagePopUp(msgId: Int)
        fun makeDownloadPdf(url: String)
        fun verifyIfLoadingIsAlreadyVisible(): Int
        fun viewIsOnScreen(): Boolean
        fun hideChatBot()
    }

    interface Presenter : Contract.Presenter<View> {
        fun startGenericWebView()
        fun onFileChooserResult(resultCode: Int, intent: Intent?)
        /**
         * A true result commits the presenter to invoking the callback later, with null on cancel,
         * as WebChromeClient requires.
         */
        fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>?): Boolean
        fun onPermissionsResult(result: Map<String, @JvmSuppressWildcards Boolean>)
        fun onRequestPermissions(request: PermissionRequest)
        fun onBackClicked()
        /**
         * Called for every navigation the web view intercepts. The page changes only if the
         * presenter then calls showUrl or another open method.
         */
        fun beforeOpenChatBootUrl(url: String)
        fun verifyUrl(url: String)
        fun checkForWhatsapp(url: String)
        fun onScrollChangedListener(scrollY: Int)
        fun anchorClicked()
        fun lifePopUpClosed()
    }
}
