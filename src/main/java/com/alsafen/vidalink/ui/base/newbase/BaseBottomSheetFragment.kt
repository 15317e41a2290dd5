/*
 * An abstract bottom sheet base themed with BottomSheetDialogTheme. It inflates a
 * subclass-supplied ViewBinding, and once the view exists it attaches viewInstance() to
 * presenterInstance() before calling initViews. Dialogs are queued on lifecycleScope until the
 * fragment is resumed and are shown through childFragmentManager, so they belong to this sheet. An
 * error dialog is skipped when the sheet is detached or one with the same tag is already present.
 * A warning popup needs the sheet to be added and visible. The binding getter relies on
 * onCreateView having run first.
 */
package com.alsafen.vidalink.ui.base.newbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alsafen.vidalink.R
import com.alsafen.vidalink.mvp.Contract
import com.alsafen.vidalink.utils.androidutils.InternetUtils
import com.alsafen.vidalink.utils.customViews.ConfigurableDialog
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog
import com.alsafen.vidalink.model.domain.genericDialog.GenericMessageDialogData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment<V: Contract.View, P: Contract.Presenter<V>, VB: ViewBinding>: BottomSheetDialogFragment(),
    BaseFragmentContract<V, P>, Contract.View {

    private var _binding : VB? = null
    @Suppress("UNCHECKED_CAST")
    protected val binding: VB get() = _binding as VB

    abstract fun getBindingInflater(): (LayoutInflater) -> VB
    /**
     * Overriding getTheme styles the dialog that BottomSheetDialogFragment creates for this sheet.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the passed one, and no container is
        // given, so the root is not attached here.
        _binding = getBindingInflater().invoke(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This class does not keep the presenterInstance() result; the view is attached before
        // initViews so view setup can use the presenter.
        presenterInstance().attach(viewInstance())
        initViews()
    }

    fun isNetworkAvailable(): Boolean {
        // context is null when detached, and then false is returned instead of calling
        // requireContext, which would throw.
        return if (context != null) InternetUtils.isNetworkAvailable(requireContext()) else false
    }

    override fun showCustomDialog(
        msgId: Int,
        confirmButtonMsg: Int,
        declineButtonMsgId: Int,
        dismissListener: (() -> Unit)?,
        listener: GenericMessageDialog.Listener?
    ) {
        // The checks run after the wait for RESUMED, because the fragment may have been detached
        // or a dialog added meanwhile.
        lifecycleScope.launchWhenResumed {
            // Skip when detached or when an error dialog is already shown
            if (isAdded && childFragmentManager.findFragmentByTag("ErrorDialogTag") == null) {
                val dialog = GenericMessageDialog.newInstance(
                    GenericMessageDialogData(
                        dialogDescription = getString(msgId),
                        confirmOption = getString(confirmButtonMsg),
                        declineOption = getString(declineButtonMsgId),
                    )
                )
                dismissListener?.apply { dialog.setDismissListener(this) }
                listener?.apply { dialog.setListener(this) }
                dialog.show(childFragmentManager, "ErrorDialogTag")
            }
        }
    }

    /**
     * Builds a ConfigurableDialog from raw resource ids passed through unchanged; the title color
     * defaults to grey_brown.
     */
    fun showWarningPopUp(
        animationId: Int,
        @StringRes messageTitle: Int,
        @StringRes messageText: Int,
        @StringRes confirmButtonTextId: Int,
        listener: ConfigurableDialog.Listener,
        @ColorRes messageTitleColor: Int = R.color.grey_brown
    ) {
        lifecycleScope.launchWhenResumed {
            // isVisible also requires the fragment not to be hidden and its view to be attached
            // and shown, so a hidden sheet gets no popup.
            if (isAdded && isVisible) {
                val warningPopUp = ConfigurableDialog.newInstance(
                    animationId = animationId,
                    messageTitle = messageTitle,
                    messageTitleColor = messageTitleColor,
                    messageText = messageText,
                    confirmButtonTextId = confirmButtonTextId
                )
                warningPopUp.setListener(listener)
                // The "TAG" tag differs from "ErrorDialogTag", so the error dialog's duplicate
                // check does not see these popups, and no duplicate check is made here.
                warningPopUp.show(childFragmentManager, "TAG")
            }
        }
    }
}
