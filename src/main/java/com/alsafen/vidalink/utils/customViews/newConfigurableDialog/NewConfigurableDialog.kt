/*
 * Builds a modal confirm/decline dialog from resource ids stored in its arguments Bundle. The
 * companion's factories fill that Bundle through create, and onCreateDialog reads it back through
 * showData, so the content depends only on the arguments. Each button dismisses the dialog and
 * then calls the listener, if one is set. NO_VALUE (-1) marks an optional id as absent. An absent
 * message hides the message view, and an absent decline text hides the decline button and its
 * spacer. An absent color keeps the confirm button's layout tint.
 */
package com.alsafen.vidalink.utils.customViews.newConfigurableDialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.alsafen.vidalink.databinding.DialogNewConfigurableBinding

/**
 * Confirm/decline dialog with an icon, a title and a message, all given as resource ids in the
 * arguments Bundle. Without a decline text only the confirm button shows; createTitleOnly leaves
 * out the message. The dialog closes only through its buttons.
 */
class NewConfigurableDialog : DialogFragment() {

    /**
     * Both callbacks run after dismiss() has been called. onDeclineClicked can only fire when a
     * decline text was given, because otherwise the button is GONE.
     */
    interface Listener {
        fun onConfirmClicked()
        fun onDeclineClicked()
    }

    /** Not restored when the framework recreates the dialog; the buttons then only close it. */
    var listener: Listener? = null

    /**
     * Assigned in onCreateDialog before showData reads it. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogNewConfigurableBinding

    /**
     * The renamed JVM name keeps this method from clashing with the setListener that the var
     * property generates, which has the same JVM signature.
     */
    @JvmName("setDialogListener")
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // The state is already saved, so the dialog is added allowing state loss.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without a parent because AlertDialog.Builder.setView attaches the root itself.
        binding = DialogNewConfigurableBinding.inflate(layoutInflater)
        // Must run after binding is assigned and before the dialog is built, so the views already
        // hold their texts when first drawn.
        showData()
        binding.btConfirm.setOnClickListener {
            // The dialog is dismissed before the listener runs, so the callback sees this dialog
            // already closing.
            dismiss()
            listener?.onConfirmClicked()
        }
        binding.btDecline.setOnClickListener {
            dismiss()
            listener?.onDeclineClicked()
        }
        // Turns off both back-press and outside-touch dismissal for the dialog this fragment
        // creates, leaving the buttons as the only way out.
        isCancelable = false
        return AlertDialog.Builder(requireContext()).setView(binding.root).create().apply {
            // A transparent window background removes the default dialog frame, so only the
            // layout's own background shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun showData() {
        val args = requireArguments()
        // The icon and title ids have no absent case, and every factory stores them.
        binding.ivIcon.setImageResource(args.getInt(ARG_ANIMATION_ID))
        binding.tvTitle.setText(args.getInt(ARG_TITLE_ID))

        // The NO_VALUE default also covers a Bundle without the key. createTitleOnly stores -1
        // here, so the message view becomes GONE.
        val messageId = args.getInt(ARG_MESSAGE_ID, NO_VALUE)
        if (messageId == NO_VALUE) {
            binding.tvMessage.visibility = View.GONE
        } else {
            // The string is parsed as HTML in legacy mode, so markup in the resource renders as
            // styling rather than as literal tags.
            binding.tvMessage.text =
                HtmlCompat.fromHtml(getString(messageId), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        binding.btConfirm.setText(args.getInt(ARG_CONFIRM_TEXT_ID))
        // Only a given color replaces the tint. The resource is resolved to one color and applied
        // to every button state through ColorStateList.valueOf.
        val colorId = args.getInt(ARG_CONFIRM_COLOR_ID, NO_VALUE)
        if (colorId != NO_VALUE) {
            binding.btConfirm.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), colorId))
        }

        // The spacer is hidden together with the decline button, so no empty gap remains beside
        // the lone confirm button.
        val declineId = args.getInt(ARG_DECLINE_TEXT_ID, NO_VALUE)
        if (declineId == NO_VALUE) {
            binding.btDecline.visibility = View.GONE
            binding.spacerButtons.visibility = View.GONE
        } else {
            binding.btDecline.setText(declineId)
        }
    }

    companion object {
        private const val ARG_ANIMATION_ID = "ARG_ANIMATION_ID"
        private const val ARG_TITLE_ID = "ARG_TITLE_ID"
        private const val ARG_MESSAGE_ID = "ARG_MESSAGE_ID"
        private const val ARG_CONFIRM_TEXT_ID = "ARG_CONFIRM_TEXT_ID"
        private const val ARG_DECLINE_TEXT_ID = "ARG_DECLINE_TEXT_ID"
        private const val ARG_CONFIRM_COLOR_ID = "ARG_CONFIRM_COLOR_ID"
        /**
         * Resource ids generated for the app are positive, so -1 cannot match a real id.
         */
        private const val NO_VALUE = -1

        /**
         * The decline button shows only with a declineButtonTextResId; confirmButtonColorResId
         * tints the confirm button.
         */
        fun newInstance(
            messageAnimationResId: Int,
            messageTitleResId: Int,
            messageTextResId: Int,
            confirmButtonTextResId: Int,
            declineButtonTextResId: Int = NO_VALUE,
            confirmButtonColorResId: Int = NO_VALUE
        ) = create(
            messageAnimationResId, messageTitleResId, messageTextResId, confirmButtonTextResId,
            declineButtonTextResId, confirmButtonColorResId
        )

        /** A dialog with the icon, the title and the two buttons, and no message. */
        fun createTitleOnly(
            messageAnimationResId: Int,
            messageTitleResId: Int,
            confirmButtonTextResId: Int,
            declineButtonTextResId: Int
        ) = create(
            messageAnimationResId, messageTitleResId, NO_VALUE, confirmButtonTextResId,
            declineButtonTextResId, NO_VALUE
        )

        /**
         * This is the only place that writes the arguments Bundle. It stores every key that
         * showData reads, with -1 for the optional ids that were left out.
         */
        private fun create(
            animationId: Int,
            titleId: Int,
            messageId: Int,
            confirmTextId: Int,
            declineTextId: Int,
            confirmColorId: Int
        ) = NewConfigurableDialog().apply {
            // Arguments are kept by the fragment across recreation, unlike the listener field, so
            // the content can be rebuilt after a configuration change.
            arguments = Bundle().apply {
                putInt(ARG_ANIMATION_ID, animationId)
                putInt(ARG_TITLE_ID, titleId)
                putInt(ARG_MESSAGE_ID, messageId)
                putInt(ARG_CONFIRM_TEXT_ID, confirmTextId)
                putInt(ARG_DECLINE_TEXT_ID, declineTextId)
                putInt(ARG_CONFIRM_COLOR_ID, confirmColorId)
            }
        }
    }
}
