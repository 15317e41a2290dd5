/*
 * Shows a modal confirm/decline dialog with a static header image, taking all content from
 * resource ids that newInstance stores in the arguments. onCreateDialog inflates the binding,
 * fills it through showData, wires the two buttons through activeListeners and wraps the view in
 * an AlertDialog. onCreateView then gives that dialog's window a transparent background and no
 * title. A button press dismisses the dialog and then calls the optional Listener. Showing relies
 * on the inherited DialogFragment.show.
 */
package com.alsafen.vidalink.utils.customViews

import android.app.AlertDialog
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.DialogStaticConfigurableBinding

class ConfigurableStaticDialog : DialogFragment() {

    interface Listener {
        fun onConfirmClicked()
        fun onDeclineClicked()
    }

    private lateinit var mBinding: DialogStaticConfigurableBinding
    /**
     * Not stored in the arguments, so it is lost when the fragment is recreated; with a null
     * listener the buttons only dismiss.
     */
    private var mListener : Listener?=null

    fun setListener(listener : Listener){
        mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs after onCreateDialog, so this is the AlertDialog built there; both window calls are
        // skipped when it has no window.
        val dialog = dialog
        if (dialog?.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog?.setCancelable(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)

        // Must come before showData and activeListeners, which both write into this lateinit
        // binding.
        mBinding = DialogStaticConfigurableBinding.inflate(layoutInflater)

        showData()
        activeListeners()

        builder.setView(mBinding.root)
        val alertDialog: AlertDialog = builder.create()
        // Applied to the created dialog's window to use the bottom-sheet animation style.
        alertDialog.window?.attributes?.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        return alertDialog
    }

    private fun activeListeners() {
        mBinding.btConfirm.setOnClickListener {
            dismiss()
            mListener?.onConfirmClicked()
        }
        mBinding.btDecline.setOnClickListener {
            dismiss()
            mListener?.onDeclineClicked()
        }
    }

    private fun showData() {

        arguments?.let {
            // The header is set with setImageResource, so this id must be a drawable resource.
            val id = it.getInt(ARG_IMAGE_ID)
            mBinding.ivHeader.setImageResource(id)
        }

        arguments?.let{
            val titleId = it.getInt(ARG_MESSAGE_TITLE)
            when(titleId){
                // Reuses ConfigurableDialog's -1 sentinel to hide the title; other values must be
                // string resource ids.
                ConfigurableDialog.FLAG_NO_TITLE ->{
                    mBinding.tvTitle.visibility = View.GONE
                }
                else->{
                    mBinding.tvTitle.text = getString(titleId)
                }
            }
        }

        arguments?.let {
            val colorInt = it.getInt(ARG_MESSAGE_TITLE_COLOR)

            // colorInt is treated as a color resource id and resolved through resources, and it is
            // applied even when the title is gone.
            mBinding.tvTitle.setTextColor(
                ColorStateList.valueOf(requireContext().resources.getColor(colorInt))
            )
        }

        arguments?.let {
            val messageId = it.getInt(ARG_MESSAGE_TEXT)
            // Parsed as HTML in legacy mode, so markup in the string resource shows as styled
            // text.
            mBinding.tvMessage.text = HtmlCompat.fromHtml(
                getString(messageId),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        arguments?.let {
            val confirmMessageId = it.getInt(ARG_CONFIRM_BUTTON_TEXT_ID)
            mBinding.btConfirm.setText(confirmMessageId)
        }

        arguments?.let {
            val declineMessageId = it.getInt(ARG_DECLINE_BUTTON_TEXT_ID)
            when (declineMessageId) {
                // Only -1 hides the decline button here. newInstance always writes this key and
                // defaults it to -1, so leaving out declineButtonTextId gives a confirm-only
                // dialog.
                ConfigurableDialog.FLAG_NO_TITLE -> mBinding.btDecline.visibility = View.GONE
                else -> {
                    mBinding.btDecline.setText(declineMessageId)
                }
            }
        }

    }

    companion object {
        const val TAG = "ConfirmDeclineWithAnimationDialog.TAG"

        const val ARG_MESSAGE_TEXT = "ARG_MESSAGE_TEXT"
        const val ARG_CONFIRM_BUTTON_TEXT_ID = "ARG_CONFIRM_BUTTON_TEXT_ID"
        const val ARG_DECLINE_BUTTON_TEXT_ID = "ARG_DECLINE_BUTTON_TEXT_ID"
        /**
         * Its string value equals ConfigurableDialog.ARG_ANIMATION_ID, so both dialogs use the
         * same bundle key for the header resource.
         */
        const val ARG_IMAGE_ID = "ARG_ANIMATION_ID"
        const val ARG_MESSAGE_TITLE_COLOR = "ARG_MESSAGE_TITLE_COLOR"
        const val ARG_MESSAGE_TITLE = "ARG_MESSAGE_TITLE"

        /**
         * declineButtonTextId defaults to -1, the value of FLAG_NO_TITLE, so this single factory
         * covers both the one-button and two-button layouts. animationId is stored under
         * ARG_IMAGE_ID and becomes the header image resource.
         */
        fun newInstance(
            animationId: Int,
            messageTitle: Int,
            messageTitleColor: Int,
            messageText: Int,
            confirmButtonTextId: Int,
            declineButtonTextId: Int = -1
        ): ConfigurableStaticDialog {
            val args = Bundle().apply {
                this.putInt(ARG_IMAGE_ID, animationId)
                this.putInt(ARG_MESSAGE_TEXT, messageText)
                this.putInt(ARG_MESSAGE_TITLE_COLOR, messageTitleColor)
                this.putInt(ARG_MESSAGE_TITLE, messageTitle)
                this.putInt(ARG_CONFIRM_BUTTON_TEXT_ID, confirmButtonTextId)
                this.putInt(ARG_DECLINE_BUTTON_TEXT_ID, declineButtonTextId)
            }

            val fragment = ConfigurableStaticDialog().apply {
                this.arguments = args
            }
            return fragment
        }

    }
}
