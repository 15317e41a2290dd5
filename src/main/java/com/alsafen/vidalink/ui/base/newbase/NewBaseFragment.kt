/*
 * A generic base fragment that inflates a subclass-supplied view binding, attaches the presenter
 * to the fragment's view once that view exists, then hands over to initViews. It also offers
 * shared helpers that subclasses call directly: a loading indicator, the keyboard, permissions,
 * toasts, the clipboard, several dialog styles, and activity changes with slide animations. The
 * binding is cached in mViewBinding during onCreateView and read through binding, so binding is
 * only usable from onCreateView onward. Every dialog helper waits for the resumed state through
 * lifecycleScope and shows its dialog on childFragmentManager.
 */
package com.alsafen.vidalink.ui.base.newbase

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.alsafen.vidalink.R
import com.alsafen.vidalink.mvp.Contract
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.MyCustomAnimationUtils
import com.alsafen.vidalink.utils.androidutils.MySlideActivityAnimation
import com.alsafen.vidalink.utils.customViews.ConfigurableDialog
import com.alsafen.vidalink.utils.customViews.base.CommonBaseUtils
import com.alsafen.vidalink.utils.customViews.newConfigurableDialog.NewConfigurableDialog

import kotlin.math.roundToInt

abstract class NewBaseFragment <V : Contract.View, P : Contract.Presenter<V>, VB : ViewBinding> :
    CommonBaseFragment(),
    BaseFragmentContract<V, P> {

    /**
     * Subclasses return the function that builds their binding; it is called with the inflater
     * alone, once per onCreateView, so no parent container is passed to inflation.
     */
    abstract fun getBindingInflater(): (LayoutInflater) -> VB

    private var mViewBinding: VB? = null
    /**
     * Holds null until onCreateView runs, so using binding earlier fails at the first member
     * access.
     */
    val binding: VB
        get() = mViewBinding as VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = getBindingInflater().invoke(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before initViews, so view setup in subclasses can already call
        // the presenter.
        presenterInstance().attach(viewInstance())
        initViews()
    }

    /**
     * Returns the fragment's own lifecycle by default; subclasses may override it to supply
     * another.
     */
    open fun lifecycle(): Lifecycle = lifecycle

    open fun showLoading() {
        getProgressBar()?.visibility = View.VISIBLE
    }

    open fun hideLoading() {
        getProgressBar()?.visibility = View.GONE
    }

    open fun closeKeyboard() {
        val view = this.view
        val imm: InputMethodManager? =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // If the fragment has no view, the token is null and no keyboard is hidden.
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun isKeyboardOpen(): Boolean {
        val r = Rect()
        val rootView = getRootView() ?: return false
        rootView.getWindowVisibleDisplayFrame(r)
        val heightDiff: Int = rootView.height - r.height()
        // The keyboard counts as open when the window's visible frame is more than 50dp shorter
        // than the content root. For example, at density 2.0 the threshold is 100px: a 1920px root
        // with a 1200px visible frame gives 720 > 100, which is true.
        return heightDiff > convertDpToPx(50f).roundToInt()
    }

    fun getDeviceId2(): String =
        Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Both "long" variants just delegate to showToast from the parent class, which decides the
     * actual duration.
     */
    fun showLongToast(resId: Int) {
        showToast(resId)
    }

    fun showLongToast(msg: String) {
        showToast(msg)
    }

    /**
     * Logging happens only while the fragment is attached to an activity; otherwise the event is
     * dropped without error.
     */
    fun logEvent(log: String) {
        activity?.applicationContext?.let {
            Logger.logEvent(it, log, null)
        }
    }

    private fun getRootView(): View? {
        return activity?.findViewById(android.R.id.content)
    }

    fun convertDpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }

    /**
     * Every permission is checked without stopping early. The result stays true for an empty list,
     * and also when the fragment has no context.
     */
    open fun hasPermissions(permissions: List<String>): Boolean {
        var hasAllPermissions = true
        if (!permissions.isNullOrEmpty()) {
            context?.let {
                for (permission in permissions) {
                    val res: Int = ActivityCompat.checkSelfPermission(requireContext(), permission)
                    if (res != PackageManager.PERMISSION_GRANTED) {
                        // внутри есть пермишн, которого нет
                        hasAllPermissions = false
                    }
                }
            }
        }
        return hasAllPermissions
    }

    open fun requestPermission(permissions: Array<String>, requestCode: Int) {
        // Uses the fragment's own permission request, so the result arrives in this fragment's
        // onRequestPermissionsResult with the same requestCode.
        requestPermissions(permissions, requestCode)
    }

    open fun closeScreen() {
        activity?.finish()
    }


    @JvmOverloads
    fun showConfirmPopUp(
        msgId : Int,
        isCancelable: Boolean,
        listener: CommonBaseUtils.DialogLocationListener? = null
    ) {
        context?.let {
            CommonBaseUtils.showDialogConfirm(
                msgId, it,
                layoutInflater,
                isCancelable,
                object : CommonBaseUtils.DialogLocationListener {
                    override fun onConfirmDialog() {
                        listener?.onConfirmDialog()
                    }
                })
        }
    }

    fun showConfirmPopUp(
        msg: String,
        isCancelable: Boolean,
        listener: CommonBaseUtils.DialogLocationListener? = null
    ){
        context?.let {
            CommonBaseUtils.showDialogConfirm(
                msg,
                it,
                layoutInflater,
                isCancelable,
                object : CommonBaseUtils.DialogLocationListener {
                    override fun onConfirmDialog() {
                        listener?.onConfirmDialog()
                    }
                })
        }
    }

    open fun showWarningPopUp(
        @DrawableRes animationId: Int,
        @StringRes messageTitle: Int,
        @StringRes messageText: Int,
        @StringRes confirmButtonTextId: Int,
        @StringRes declineButtonTextId: Int,
        @ColorRes messageTitleColor: Int = R.color.grey_brown,
        listener: ConfigurableDialog.Listener
    ){
        // launchWhenResumed suspends until the fragment is resumed. The isAdded and isVisible
        // check then skips the dialog if the fragment has been detached or hidden in the meantime.
        lifecycleScope.launchWhenResumed {
            if (isAdded && isVisible) {
                val fragment = ConfigurableDialog.newInstance(
                    animationId = animationId,
                    messageTitle = messageTitle,
                    messageTitleColor = messageTitleColor,
                    messageText = messageText,
                    confirmButtonTextId = confirmButtonTextId,
                    declineButtonTextId = declineButtonTextId
                )
                fragment.setListener(listener)
                fragment.show(childFragmentManager, "TAG")
            }
        }
    }


    /**
     * Each new-dialog variant builds the dialog inside launchWhenResumed, attaches the listener
     * only when it is non-null, and shows it under the same tag. This variant passes both button
     * texts.
     */
    fun showNewConfigurableDialog(
        @DrawableRes drawableRes: Int,
        @StringRes messageTitle : Int,
        @StringRes messageText : Int,
        @StringRes confirmButtonTextId: Int,
        @StringRes declineButtonTextId : Int,
        listener : NewConfigurableDialog.Listener?=null
    ){
        lifecycleScope.launchWhenResumed {
            val dialog = NewConfigurableDialog.newInstance(
                messageAnimationResId = drawableRes,
                messageTitleResId = messageTitle,
                messageTextResId = messageText,
                confirmButtonTextResId = confirmButtonTextId,
                declineButtonTextResId = declineButtonTextId
            )
            listener?.let{ listener -> dialog.setListener(listener) }
            dialog.show(childFragmentManager, "ConfirmDeclineWithAnimationDialog.TAG")
        }
    }

    /**
     * Same as the variant above, but no decline button text is given to newInstance.
     */
    fun showNewConfigurableDialog(
        @DrawableRes drawableRes: Int,
        @StringRes messageTitle : Int,
        @StringRes messageText : Int,
        @StringRes confirmButtonTextId: Int,
        listener : NewConfigurableDialog.Listener?=null
    ){
        lifecycleScope.launchWhenResumed {
            val dialog = NewConfigurableDialog.newInstance(
                messageAnimationResId = drawableRes,
                messageTitleResId = messageTitle,
                messageTextResId = messageText,
                confirmButtonTextResId = confirmButtonTextId
            )
            listener?.let{ listener -> dialog.setListener(listener) }
            dialog.show(childFragmentManager, "ConfirmDeclineWithAnimationDialog.TAG")
        }
    }

    /**
     * Uses createTitleOnly, so the dialog gets a title, animation and both buttons but no message
     * text.
     */
    fun showNewConfigurableDialogTitleOnly(
        @DrawableRes drawableRes: Int,
        @StringRes messageTitle : Int,
        @StringRes confirmButtonTextId: Int,
        @StringRes declineButtonTextId : Int,
        listener : NewConfigurableDialog.Listener?=null
    ){
        lifecycleScope.launchWhenResumed {
            val dialog = NewConfigurableDialog.createTitleOnly(
                messageAnimationResId = drawableRes,
                messageTitleResId = messageTitle,
                confirmButtonTextResId = confirmButtonTextId,
                declineButtonTextResId = declineButtonTextId
            )
            listener?.let { listener -> dialog.setListener(listener) }
            dialog.show(childFragmentManager, "ConfirmDeclineWithAnimationDialog.TAG")
        }
    }

    /**
     * The same string resource serves as the clip label and the toast text. Without an activity
     * the clipboard is null and nothing is copied, yet the toast is still requested.
     */
    fun copyTextToClipboard(text: String, message: Int) {
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText(getString(message), text)
        clipboard?.setPrimaryClip(clip)
        showLongToast(message)
    }

    /**
     * The activity is finished first and the exit animation is applied afterwards; nothing happens
     * when the fragment is detached.
     */
    open fun finish(animation: MySlideActivityAnimation) {
        val activity = activity ?: return
        activity.finish()
        MyCustomAnimationUtils.putAnimationOnActivity(activity, animation)
    }

    protected fun startActivity(
        intent: Intent?,
        animation: MySlideActivityAnimation
    ) {
        // A null intent starts nothing, but the animation is still applied using the fragment's
        // context.
        intent?.let { startActivity(it) }
        MyCustomAnimationUtils.putAnimationOnActivity(context, animation)
    }

    /**
     * Opens the store listing for this app's own package name, and only when the fragment has a
     * context.
     */
    protected fun openGooglePlayForResult() {
        context?.let {
            val appPackageName: String = it.getPackageName()

            try {
                // First tries the market scheme. If no app handles it, the
                // ActivityNotFoundException falls through to the web store page with the same
                // request code 5005, so onActivityResult sees 5005 either way. A failure of the
                // fallback is not caught.
                startActivityForResult(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    ), 5005
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivityForResult(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    ), 5005
                )
            }
        }
    }
}
