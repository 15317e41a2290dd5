/*
 * Shows a confirm/decline dialog that the user cannot cancel, with an animation, an HTML message
 * and two button labels, all passed in the fragment's arguments. newInstance writes the four
 * values into a Bundle under the top-level keys. onCreateDialog inflates the binding, fills it
 * from that Bundle and wires the buttons. onCreateView then styles the window. Clicks go to a
 * Listener given with setListener, which is kept only in a field and not in the arguments.
 */
package com.alsafen.vidalink.utils.customViews

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.alsafen.vidalink.databinding.DialogConfirmDeclineWithAnimationBinding

class ConfirmDeclineWithAnimationDialog : DialogFragment() {

    /**
     * Stays null until setListener is called; until then a click does nothing, because each call
     * uses a safe call.
     */
    private var mListener: Listener? = null
    private lateinit var mBinding: DialogConfirmDeclineWithAnimationBinding

    interface Listener {
        fun onConfirmClicked()
        fun onDeclineClicked()
    }

    companion object {
        const val TAG = "ConfirmDeclineWithAnimationDialog.TAG"

        fun newInstance(
            @RawRes animationId: Int,
            messageText: String,
            @StringRes confirmButtonTextId: Int,
            @StringRes declineButtonTextId: Int
        ): ConfirmDeclineWithAnimationDialog {
            val dialog = ConfirmDeclineWithAnimationDialog()
            val args = Bundle()
            args.putInt(ARG_ANIMATION_ID, animationId)
            args.putString(ARG_MESSAGE_TEXT, messageText)
            args.putInt(ARG_CONFIRM_BUTTON_TEXT_ID, confirmButtonTextId)
            args.putInt(ARG_DECLINE_BUTTON_TEXT_ID, declineButtonTextId)
            dialog.arguments = args

            return dialog
        }
    }

    fun setListener(listener: Listener) {
        this.mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // DialogFragment builds the dialog before this runs, so the window already exists here.
        // The transparent background means only the inflated layout is drawn.
        dialog?.let {
            it.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

        dialog?.setCancelable(false)

        // No layout was given to the constructor, so the default returns no view and the content
        // built in onCreateDialog is what shows.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)

        // The binding must be inflated before showData and activeListeners run, because both read
        // the lateinit field and would throw if it were unset.
        mBinding = DialogConfirmDeclineWithAnimationBinding.inflate(LayoutInflater.from(context))

        showData()
        activeListeners()

        builder.setView(mBinding.root)

        return builder.create()
    }

    private fun activeListeners() {
        // Neither handler dismisses the dialog, so it stays open after a click.
        mBinding.btConfirm.setOnClickListener {
            mListener?.onConfirmClicked()
        }

        mBinding.btDecline.setOnClickListener {
            mListener?.onDeclineClicked()
        }
    }

    private fun showData() {

        arguments?.let {
            val animationId = it.getInt(ARG_ANIMATION_ID)
            mBinding.lav.setAnimation(animationId)
        }

        arguments?.getString(ARG_MESSAGE_TEXT)?.let {
            // Legacy HTML mode turns markup in the message, such as <b>, into styled text.
            mBinding.tvMessage.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        arguments?.let {
            val buttonConfirmTextId = it.getInt(ARG_CONFIRM_BUTTON_TEXT_ID)

            mBinding.btConfirm.setText(buttonConfirmTextId)
        }

        arguments?.let {
            val buttonDeclineTextId = it.getInt(ARG_DECLINE_BUTTON_TEXT_ID)

            mBinding.btDecline.setText(buttonDeclineTextId)
        }
    }
}

/**
 * Top-level keys that newInstance writes with and showData reads back with.
 */
const val ARG_ANIMATION_ID = "ARG_ANIMATION_ID"
const val ARG_MESSAGE_TEXT = "ARG_MESSAGE_TEXT"
const val ARG_CONFIRM_BUTTON_TEXT_ID = "ARG_CONFIRM_BUTTON_TEXT_ID"
const val ARG_DECLINE_BUTTON_TEXT_ID = "ARG_DECLINE_BUTTON_TEXT_ID"
