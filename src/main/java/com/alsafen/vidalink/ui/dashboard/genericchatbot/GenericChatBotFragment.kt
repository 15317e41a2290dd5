/*
 * Hosts a WebView chat page and acts as the passive View of an MVP pair. Page navigations, scroll
 * changes, back presses, file-chooser and permission requests are all forwarded to the injected
 * presenter, which decides what to do and calls back into the view methods here. initViews starts
 * that flow through startGenericWebView. Configuration comes from the argument Bundle built by
 * newInstance. Page-load, URL-change and close events reach the host through the two optional
 * listeners.
 */
package com.alsafen.vidalink.ui.dashboard.genericchatbot

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentGenericChatBotBinding
import com.alsafen.vidalink.model.domain.genericDialog.GenericMessageDialogData
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.utils.androidutils.GooglePlayStore
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils.Companion.downShowView
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils.Companion.fadeOut
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils.Companion.translateShow
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils.Companion.upHideView
import com.alsafen.vidalink.utils.androidutils.MySlideActivityAnimation
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog
import org.koin.android.ext.android.inject
import java.io.File

/**
 * Same string values as the companion's private keys, so a Bundle written with either set is read
 * the same way.
 */
const val ARG_URL = "ARG_URL"
const val ARG_SHOW_LINK_IMAGES = "ARG_SHOW_LINK_IMAGES"
const val ARG_NEED_VERIFY_BEFORE_OPEN_URL = "ARG_NEED_VERIFY_BEFORE_OPEN_URL"
const val ARG_CHANGE_ERROR_TREATMENT = "ARG_CHANGE_ERROR_TREATMENT"
const val ARG_SHOW_TOOLBAR = "ARG_SHOW_TOOLBAR"

class GenericChatBotFragment : NewBaseFragment<GenericChatBotContract.View, GenericChatBotContract.Presenter,
        FragmentGenericChatBotBinding>(), GenericChatBotContract.View, GenericMessageDialog.Listener {

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. The result maps each permission name to whether it was granted
     * and goes straight to the presenter.
     */
    val requestPermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        mPresenter.onPermissionsResult(permissions)
    }

    /**
     * Both listeners are set by the host after construction; while unset, every callback that uses
     * them is silently skipped.
     */
    private var mListener: Listener? = null
    private var mNeedHelpListener: NeedHelpListener? = null

    /**
     * Resolved lazily from Koin on first access.
     */
    private val mPresenter: GenericChatBotContract.Presenter by inject()

    override fun viewInstance() = this

    override fun presenterInstance() = mPresenter

    override fun getBindingInflater(): (inflater: LayoutInflater) -> FragmentGenericChatBotBinding =
        FragmentGenericChatBotBinding::inflate

    override fun initViews() {
        mPresenter.startGenericWebView()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // back presses are routed to the presenter only while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            mPresenter.onBackClicked()
        }
    }

    override fun shouldShowToolbar(): Boolean? {
        // Null when the fragment has no arguments, false when the key is absent.
        return arguments?.getBoolean(ARG_SHOW_TOOLBAR, false)
    }

    override fun setToolbarWithVidalinkLogo() {
        binding.tbGenericChat.setLogo(R.drawable.ic_toolbar_logotipo)
        binding.tbGenericChat.setNavigationIcon(R.drawable.ic_gray_back_arrow)
        binding.tbGenericChat.setNavigationOnClickListener {
            // Closing from the toolbar goes to the need-help listener, not to the Listener's
            // closeScreen.
            mNeedHelpListener?.onCloseClicked()
        }
    }

    /**
     * Nullable like shouldShowToolbar: null without arguments, false by default.
     */
    override fun needChangeTreatment() = arguments?.getBoolean(ARG_CHANGE_ERROR_TREATMENT, false)

    override fun showErrorDialog(dialogData: GenericMessageDialogData) {
        // Nothing is shown when the fragment is detached. This fragment is the dialog listener, so
        // confirming closes the screen through onConfirmClicked.
        activity?.let { activity ->
            val dialog = GenericMessageDialog.newInstance(dialogData)
            dialog.setListener(this)
            dialog.show(
                activity.supportFragmentManager, "ErrorDialogTag"
            )
        }
    }

    override fun getStringById(stringId: Int): String {
        return getString(stringId)
    }

    override fun getProgressBar(): View? {
        // No base progress view; loading is shown through pbLoading in showLoading and
        // stopLoading.
        return null
    }

    override fun showToolbar() {
        binding.tbGenericChat.visibility = View.VISIBLE
    }

    override fun hideToolbar() {
        binding.tbGenericChat.visibility = View.GONE
    }

    override fun getUrl(): String? = arguments?.getString(ARG_URL)

    override fun hasPermissionToViewImages(): Boolean {
        // With arguments but no key, images default to allowed (true); with no arguments at all
        // the answer is false.
        arguments?.let {
            return requireArguments().getBoolean(ARG_SHOW_LINK_IMAGES, true)
        }
        return false
    }

    override fun needVerifyBeforeOpenUrl(): Boolean {
        arguments?.let {
            // False both when the key is missing and when there are no arguments.
            return requireArguments().getBoolean(ARG_NEED_VERIFY_BEFORE_OPEN_URL,
                false)
        }
        return false
    }

    override fun initializeWebView(url: String) {
        binding.wvGenericChat.settings.javaScriptEnabled = true
        binding.wvGenericChat.settings.domStorageEnabled = true

        // The WebViewClient is set before loadUrl, so the first navigations already go through
        // CustomWebViewClient and onPageFinished.
        binding.wvGenericChat.webViewClient = CustomWebViewClient()
        binding.wvGenericChat.loadUrl(url)

        // The chrome client, and with it file choosing and permission handling, is installed only
        // while attached to an activity.
        activity?.let {
            binding.wvGenericChat.webChromeClient =
                CustomWebChromeClient(it)
        }
        val webView = binding.wvGenericChat
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            mPresenter.onScrollChangedListener(webView.scrollY)
        }
        // A ViewTreeObserver can change across attach cycles. The listener is therefore added now
        // if already attached, re-added on each later attach and removed on detach. The presenter
        // receives scrollY in pixels.
        if (ViewCompat.isAttachedToWindow(webView)) {
            webView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        }
        webView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
        })

    }

    override fun hideAnchorButton() {
        binding.ibAchor.fadeOut()
    }

    override fun showAnchorButton() {
        // The click listener is re-set on every show, replacing the previous one; the appearance
        // starts after a 500 ms offset.
        binding.ibAchor.translateShow(
            context, null, startOffset = 500, fillEnabled = true
        )
        binding.ibAchor.setOnClickListener {
            mPresenter.anchorClicked()
        }
    }

    override fun scrollViewToBottom(webviewBottom: Int) {
        // Animates the WebView's scrollY property from its current value to the target, for
        // example from 200 to 1200 over 500 ms.
        val animation: ObjectAnimator = ObjectAnimator.ofInt(
            binding.wvGenericChat,
            "scrollY", binding.wvGenericChat.scrollY, webviewBottom
        )
        animation.duration = 500
        animation.start()
    }

    override fun callWhatsapp(url: String) {
        try {
            val sendIntent = Intent("android.intent.action.VIEW")
            sendIntent.data = Uri.parse(url)
            // Restricting the intent to this package makes startActivity throw when the app is
            // missing. The catch then lets the presenter choose a fallback.
            sendIntent.setPackage("com.whatsapp")
            startActivity(sendIntent)
        }
        catch (e: Exception) {
            mPresenter.checkForWhatsapp(url)
        }
    }

    override fun openExternally(url: String) {
        // Any failure, from parsing or from a missing handler, ends in the short-lived pop-up
        // rather than a crash.
        try {
            val uri: Uri = Uri.parse(url)
            val intent = Intent("android.intent.action.VIEW", uri)
            startActivity(intent)
        } catch (e: Exception) {
            showLifeMessagePopUp(R.string.something_unexpected_happened_please_try_again)
        }
    }

    override fun reopenUrl() {
        binding.wvGenericChat.reload()
    }

    override fun requestCameraAudioPermissions(permissions: Array<String>) {
        // Goes through the launcher above, so the result reaches the presenter via
        // onPermissionsResult.
        requestPermissions.launch(permissions)
    }

    override fun verifyIfLoadingIsAlreadyVisible(): Int {
        // Returns a View visibility constant (VISIBLE, INVISIBLE or GONE) for the presenter to
        // compare.
        return binding.pbLoading.visibility
    }

    override fun showLoading() {
        binding.pbLoading.translateShow(context, null)
    }

    override fun stopLoading() {
        // Called on every page finish: it hides the loader and reveals the WebView.
        binding.pbLoading.fadeOut()
        binding.wvGenericChat.translateShow(context, null, null)
    }

    override fun createChooserIntent(imageUri: Uri): Intent {
        // With EXTRA_OUTPUT the camera writes the photo to imageUri's file, through the app's
        // FileProvider, so the returned intent may carry no data.
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Throws if imageUri has no path. The authority string must match a FileProvider declared
        // for the app, or getUriForFile fails.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(), "com.alsafen.vidalink.fileprovider", File(imageUri.path!!)))

        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "image/*"

        // EXTRA_INITIAL_INTENTS expects an array of Intents, even for a single camera option.
        val intentArray = arrayOf(captureIntent)

        // Offers the camera capture next to the content picker
        val chooserIntent = Intent.createChooser(contentSelectionIntent, "Image Chooser")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

        return chooserIntent
    }

    override fun openFileChooser(chooserIntent: Intent?, filechooserResultcode: Int): Boolean {
        // A null intent starts nothing yet still returns true. False comes only from
        // ActivityNotFoundException.
        return try {
            chooserIntent?.let {
                startActivityForResult(it, FILECHOOSER_RESULTCODE)
            }
            true
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.can_not_open_file_chooser)
            false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Other request codes are ignored. The result data can be null when the photo came from
        // the camera's EXTRA_OUTPUT.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            mPresenter.onFileChooserResult(resultCode, intent)
        }
    }

    override fun onConfirmClicked() {
        // Confirming the error dialog closes the screen; declining leaves everything as it is.
        mNeedHelpListener?.onCloseClicked()
    }

    override fun onDeclineClicked() {}

    override fun sendLog(ct: String?, cardNumber: String?, event: String) {
        val bundle = Bundle()
        // Each key is added only when its value is non-null, so the event may carry an empty
        // bundle.
        if (ct != null)
            bundle.putString("ct",ct)
        if (cardNumber != null)
            bundle.putString("cardNumber", cardNumber)
        Logger.logEvent(requireContext(), event, bundle)
    }

    override fun hideChatBot() {
        binding.wvGenericChat.visibility = View.GONE
    }

    override fun viewIsOnScreen(): Boolean {
        // Always reports true.
        return true
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    fun setNeedHelpListener(listener: NeedHelpListener) {
        mNeedHelpListener = listener
    }

    override fun webViewInitialized() {
        mListener?.onWebViewLoaded()
    }

    override fun onUrlChanged(url: String) {
        mListener?.onUrlChanged(url)
    }

    override fun showLifeMessagePopUp(msgId: Int) {
        binding.includeLifePopUp.tvMessage.text = getString(msgId)
        binding.includeLifePopUp.vShadow.translateShow(context, null)
        binding.includeLifePopUp.mcvLifePopUp.downShowView(context)

        // The pop-up stays for 3000 ms, then hides, and the presenter is told 250 ms later, so
        // about 3250 ms after the call.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.includeLifePopUp.vShadow.fadeOut()
            binding.includeLifePopUp.mcvLifePopUp.upHideView(context)
            Handler(Looper.getMainLooper()).postDelayed({
                mPresenter.lifePopUpClosed()
            }, 250)
        }, 3000)
    }

    override fun openGooglePlay(url: String) {
        activity?.let {
            GooglePlayStore.open(it, url)
        }
    }

    override fun makeDownloadPdf(url: String) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // Always the same file name in the public Downloads folder. The notification stays visible
        // during the download and after it completes.
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS, "myPDFfile.pdf"
        )
        // When the fragment is detached, dm is null and nothing is enqueued.
        val dm = activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        dm?.enqueue(request)
    }

    override fun showBackLandBootButton() {
        binding.btBackLandBoot.translateShow(context, null)

        // Triggers the same presenter action as the system back press.
        binding.btBackLandBoot.setOnClickListener {
            mPresenter.onBackClicked()
        }
    }

    override fun hideBackLandBootButton() {
        binding.btBackLandBoot.fadeOut()
    }

    override fun clickToBackToChatBoot() {
        // Walks back through the WebView's history first and closes the screen with a rightward
        // slide only when no history is left.
        if (binding.wvGenericChat.canGoBack()) {
            binding.wvGenericChat.goBack()
        }
        else {
            finish(
                MySlideActivityAnimation.TRANSLATE_RIGHT
            )
        }
    }

    override fun showUrl(url: String) {
        binding.wvGenericChat.loadUrl(url)
    }

    override fun closeScreen() {
        mListener?.closeScreen()
    }

    override fun anchorIsHidden(): Int {
        // Returns the anchor's visibility constant rather than a boolean.
        return binding.ibAchor.visibility
    }

    override fun requestPermission(permissions: Array<String>) {
        activity?.let {
            // Uses request code 0 through the activity, so the result arrives in the activity's
            // onRequestPermissionsResult, not in the launcher above.
            ActivityCompat.requestPermissions(
                it,
                permissions,
                0
            )
        }
    }

    /**
     * Routes WebView file-chooser and media-permission requests to the presenter.
     */
    inner class CustomWebChromeClient(val activity: Activity) : WebChromeClient() {

        override fun onShowFileChooser(
            webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Returning true means the presenter keeps filePathCallback and must invoke it, as
            // WebView requires; false lets WebView cancel the request.
            return mPresenter.onShowFileChooser(filePathCallback)
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            // The presenter must grant or deny the request, or the page's media access stays
            // pending.
            mPresenter.onRequestPermissions(request)
        }
    }

    private inner class CustomWebViewClient : WebViewClient() {
        // Every navigation is handed to the presenter, which decides how to open it
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            mPresenter.beforeOpenChatBootUrl(url)
            return true
        }

        /**
         * May run for every loaded page, so stopLoading can be called repeatedly.
         */
        override fun onPageFinished(view: WebView, url: String) {
            stopLoading()
            super.onPageFinished(view, url)
        }

        override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
            // Only forwards to the default behaviour.
            super.doUpdateVisitedHistory(view, url, isReload)
        }
    }

    companion object {

        /**
         * Request code matched in onActivityResult to recognise the file chooser's result.
         */
        const val FILECHOOSER_RESULTCODE = 1001

        private const val ARG_URL = "ARG_URL"
        private const val ARG_NEED_VERIFY_BEFORE_OPEN_URL = "ARG_NEED_VERIFY_BEFORE_OPEN_URL"
        private const val ARG_SHOW_LINK_IMAGES = "ARG_SHOW_LINK_IMAGES"
        private const val ARG_SHOW_TOOLBAR = "ARG_SHOW_TOOLBAR"
        private const val ARG_CHANGE_ERROR_TREATMENT = "ARG_CHANGE_ERROR_TREATMENT"

        /**
         * The URL may be null, in which case getUrl returns null. The defaults leave images
         * allowed and the toolbar hidden, and turn off the pre-open check and the changed error
         * handling.
         */
        fun newInstance(url: String?, needVerifyBeforeOpenUrl: Boolean = false,
                        openLinkImages: Boolean = true, showToolbar: Boolean = false,
                        changeErrorTreatment: Boolean = false): GenericChatBotFragment {
            val fragment = GenericChatBotFragment()
            val args = Bundle()
            args.putString(ARG_URL, url)
            args.putBoolean(ARG_NEED_VERIFY_BEFORE_OPEN_URL, needVerifyBeforeOpenUrl)
            args.putBoolean(ARG_SHOW_LINK_IMAGES, openLinkImages)
            args.putBoolean(ARG_SHOW_TOOLBAR, showToolbar)
            args.putBoolean(ARG_CHANGE_ERROR_TREATMENT, changeErrorTreatment)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Implemented by the host to learn when the page is ready, when its URL changes and when to
     * close.
     */
    interface Listener {
        fun onWebViewLoaded()
        fun onUrlChanged(url: String)
        fun closeScreen()
    }

    /**
     * Receives the close action from the toolbar and from confirming the error dialog.
     */
    interface NeedHelpListener {
        fun onCloseClicked()
    }
}
