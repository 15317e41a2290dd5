/*
 * Shows a message dialog whose content comes from a GenericMessageDialogData put into the fragment
 * arguments by newInstance. When the dialog is built, the layout is inflated, the injected
 * presenter is attached and initialised, and it reads the data back through getDialogData and
 * fills the image, title, description and buttons through the View setters. A button tap dismisses
 * the dialog and reports the choice to the Listener, while every dismissal also runs the dismiss
 * callback. Both listeners live only in fields, so they are lost if the fragment is recreated and
 * must be set again on the new instance.
 */
package com.alsafen.vidalink.utils.customViews.genericMessageDialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.alsafen.vidalink.databinding.GenericMessageDialogBinding
import com.alsafen.vidalink.model.domain.genericDialog.GenericMessageDialogData
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject

class GenericMessageDialog : DialogFragment(),
    GenericMessageDialogContract.View {
    companion object {
        const val TAG = "ErrorDialogTag"
        private const val DIALOG_DATA_EXTRA =
            "GenericMessageDialog.DIALOG_DATA_EXTRA"

        /**
         * The data goes into the arguments bundle so it survives fragment recreation;
         * getDialogData reads it back as a Parcelable under the same key.
         */
        fun newInstance(dialogData: GenericMessageDialogData): GenericMessageDialog {
            return GenericMessageDialog().apply {
                arguments = bundleOf(
                    DIALOG_DATA_EXTRA to dialogData
                )
            }
        }
    }

    private val mPresenter: GenericMessageDialogContract.Presenter by inject()

    /**
     * Returns null when the fragment was created without arguments or the key is missing.
     */
    override fun getDialogData(): GenericMessageDialogData? {
        return arguments?.getParcelable(DIALOG_DATA_EXTRA)
    }

    interface Listener {
        fun onConfirmClicked()
        fun onDeclineClicked()
    }

    /**
     * Null until onCreateDialog runs, so the setters below do nothing if they are called earlier.
     */
    private var binding: GenericMessageDialogBinding? = null

    private var mListener: Listener? = null

    fun setListener(listener: Listener) {
        mListener = listener
    }

    private var mDismissListener: (() -> Unit)? = null

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    fun setDismissListener(listener: () -> Unit) {
        mDismissListener = listener
    }

    /**
     * Showing after the host has saved its state throws IllegalStateException; the fallback adds
     * the fragment anyway, at the cost that this transaction can be lost on state restore.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // Fall back to a commit that tolerates an already saved state
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog
            .Builder(context)

        // The binding must exist before attach and init, because the presenter fills the dialog by
        // writing into these views.
        binding = GenericMessageDialogBinding.inflate(layoutInflater)
        builder.setView(binding?.root)
        mPresenter.attach(this)
        mPresenter.init()

        // A tap always closes the dialog; with no listener set, nothing else happens.
        binding?.btConfirmOption?.setOnClickListener {
            dismiss()
            mListener?.onConfirmClicked()
        }

        binding?.btDeclineOption?.setOnClickListener {
            dismiss()
            mListener?.onDeclineClicked()
        }

        return builder.create()
    }

    /**
     * Runs on every dismissal, whether it comes from a button, a cancel or a dismiss call from
     * code.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mDismissListener?.invoke()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    /**
     * Loads the drawable resource with Glide; nothing happens without a context or before the
     * layout is inflated.
     */
    override fun setDialogImage(dialogImage: Int) {
        context?.let {
            binding
                ?.ivDialogImage
                ?.let { it1 ->
                    Glide
                        .with(it)
                        .load(dialogImage)
                        .into(it1)
                }
        }
    }

    override fun showDialogTitle() {
        binding?.tvDialogTitle?.visibility = View.VISIBLE
    }

    override fun setDialogTitle(dialogTitle: String) {
        binding?.tvDialogTitle?.text = dialogTitle
    }

    override fun hideDialogTitle() {
        binding?.tvDialogTitle?.visibility = View.GONE
    }

    /**
     * The "first option" methods toggle the decline button; the confirm button has no visibility
     * methods and keeps its layout state.
     */
    override fun showDialogFirstOption() {
        binding?.btDeclineOption?.visibility = View.VISIBLE
    }

    override fun setDeclineOption(dialogFirstOption: String) {
        binding?.btDeclineOption?.text = dialogFirstOption
    }

    override fun hideDialogFirstOption() {
        binding?.btDeclineOption?.visibility = View.GONE
    }

    override fun setDialogDescription(dialogDescription: String) {
        binding?.tvDialogDescription?.text = dialogDescription
    }

    override fun confirmOption(dialogSecondOption: String) {
        binding?.btConfirmOption?.text = dialogSecondOption
    }

    override fun showCustomDialog(
        msgId: Int,
        confirmButtonMsg: Int,
        declineButtonMsgId: Int,
        dismissListener: (() -> Unit)?,
        listener: Listener?
    ) {
    }

}
