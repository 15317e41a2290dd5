/*
 * A base DialogFragment that builds its own themed Dialog, uses a subclass-supplied view binding
 * as the content, attaches the presenter to the view and then calls initViews. Subclasses provide
 * the binding inflater, presenter and view through BaseFragmentContract. In onCreateDialog the
 * window is set up before content is added, and the presenter is attached before initViews runs.
 * Message dialogs from showCustomDialog are shown as child fragments under one fixed tag, so only
 * one can be open at a time.
 */
package com.alsafen.vidalink.ui.base.newbase

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.genericDialog.GenericMessageDialogData
import com.alsafen.vidalink.mvp.Contract
import com.alsafen.vidalink.utils.androidutils.InternetUtils
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog

abstract class BaseDialog<V : Contract.View, P : Contract.Presenter<V>, VB : ViewBinding> :
    DialogFragment(), BaseFragmentContract<V, P>, Contract.View {

    /**
     * Passed to the Dialog constructor in onCreateDialog; subclasses override it to change the
     * dialog theme.
     */
    @StyleRes
    open val dialogThemeResId = android.R.style.ThemeOverlay_Material_Dialog_Alert

    /**
     * Stays null until onCreateDialog inflates it, and also when the fragment has no context at
     * that point.
     */
    protected var binding: VB? = null

    abstract val bindingInflater: (LayoutInflater) -> VB

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val activityContext = context
        if (activityContext == null) {
            // Without a context, the default dialog is returned with no binding, no presenter
            // attach and no initViews call.
            return super.onCreateDialog(savedInstanceState)
        }
        val dialog = Dialog(activityContext, dialogThemeResId)
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            // Must run before setContentView, because Android rejects requestFeature once content
            // has been added.
            setUpDialogWindow(dialogWindow)
        }

        binding = bindingInflater.invoke(layoutInflater)
        dialog.setContentView(binding!!.root)
        // The attach happens before initViews, so view setup can already use the presenter.
        presenterInstance().attach(viewInstance())
        initViews()
        return dialog
    }

    /**
     * BottomSheet Animation
     */
    open fun setUpDialogWindow(window: Window) {
        window.attributes?.apply {
            windowAnimations = R.style.Animation_Design_BottomSheetDialog
        }
        // STYLE_NO_TITLE is passed here as the window feature id.
        window.requestFeature(STYLE_NO_TITLE)
        isCancelable = true
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun showCustomDialog(
        @StringRes msgId: Int,
        @StringRes confirmButtonMsg: Int,
        @StringRes declineButtonMsgId: Int,
        dismissListener: (() -> Unit)?,
        listener: GenericMessageDialog.Listener?
    ) {
        // Suspends until the fragment is resumed, so a request made while it is in the background
        // is shown after it returns.
        lifecycleScope.launchWhenResumed {
            if (isAdded) {
                // A dialog that is already showing under this tag makes the call a no-op, so
                // repeated errors do not stack.
                if (childFragmentManager.findFragmentByTag("ErrorDialogTag") == null) {

                    GenericMessageDialog.newInstance(
                        GenericMessageDialogData(
                            dialogDescription = getString(msgId),
                            declineOption = getString(declineButtonMsgId),
                            confirmOption = getString(confirmButtonMsg)
                        )
                    ).apply {
                        dismissListener?.let {
                            setDismissListener(it)
                        }
                        listener?.let {
                            setListener(listener)
                        }
                    }.show(childFragmentManager, "ErrorDialogTag")
                }
            }
        }
    }

    fun isNetworkAvailable(): Boolean {
        // Returns false when the fragment is not attached to a context.
        return context?.let { InternetUtils.isNetworkAvailable(requireContext()) } ?: false
    }
}
