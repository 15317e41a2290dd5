/*
 * Shows a modal confirm/decline dialog whose animation, title, title color, HTML message and
 * button labels all come from resource ids that newInstance packs into the fragment arguments.
 * onCreateDialog inflates the binding, lets showData fill it from those arguments and
 * activeListeners wire the buttons, then wraps the view in an AlertDialog; onCreateView later
 * styles that dialog's window. Either button dismisses the dialog and then reports the choice to
 * the Listener given through setListener. show falls back to a state-loss commit when the fragment
 * manager has already saved its state.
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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.DialogConfigurableBinding

class ConfigurableDialog : DialogFragment() {

    interface Listener {
        fun onConfirmClicked()
        fun onDeclineClicked()
    }

    /**
     * Assigned in onCreateDialog before showData and activeListeners read it; touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: DialogConfigurableBinding
    /**
     * Plain field, not kept in the arguments, so a recreated instance has no listener until
     * setListener runs again; without one, the buttons only dismiss.
     */
    private var mListener : Listener?=null

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // State already saved: add the dialog allowing state loss instead
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this,tag)
            ft.commitAllowingStateLoss()
        }
    }

    fun setListener(listener : Listener){
        mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment calls onCreateDialog before onCreateView, so this is the AlertDialog
        // built there; both window calls are skipped when it has no window.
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

        // Inflated first because showData and activeListeners both write into this binding.
        mBinding = DialogConfigurableBinding.inflate(layoutInflater)

        showData()
        activeListeners()

        builder.setView(mBinding.root)
        val alertDialog: AlertDialog = builder.create()
        // Set on the created dialog's window rather than on the builder, giving the dialog the
        // bottom-sheet enter and exit animation style.
        alertDialog.window?.attributes?.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        return alertDialog
    }

    private fun activeListeners() {
        mBinding.btConfirm.setOnClickListener {
            // The dialog is dismissed before the callback, and the callback is skipped when no
            // listener was set.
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
            // Bundle.getInt returns 0 for a missing key; both newInstance overloads write every
            // key except the decline one.
            val id = it.getInt(ARG_ANIMATION_ID)
            mBinding.lav.setAnimation(id)
        }

        arguments?.let{
            val titleId = it.getInt(ARG_MESSAGE_TITLE)
            when(titleId){
                // Passing FLAG_NO_TITLE (-1) as messageTitle hides the title view; any other value
                // must be a string resource id.
                FLAG_NO_TITLE ->{
                    mBinding.tvTitle.visibility = View.GONE
                }
                else->{
                    mBinding.tvTitle.text = getString(titleId)
                }
            }
        }

        arguments?.let {
            val colorInt = it.getInt(ARG_MESSAGE_TITLE_COLOR)

            // colorInt is read as a color resource id and resolved through resources, not used as
            // a raw ARGB value, and it is applied even when the title is hidden.
            mBinding.tvTitle.setTextColor(
                ColorStateList.valueOf(requireContext().resources.getColor(colorInt))
            )
        }

        arguments?.let {
            val messageId = it.getInt(ARG_MESSAGE_TEXT)
            // The message string is parsed as HTML in legacy mode, so tags in the resource render
            // as styled text.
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
                // Both values hide the button. -1 comes from an explicit argument, and 0 comes
                // from the five-argument newInstance leaving the key out. For example,
                // newInstance(a, t, c, m, ok) stores no decline id, getInt yields 0, and the
                // dialog shows only the confirm button.
                FLAG_NO_TITLE, 0 -> mBinding.btDecline.visibility = View.GONE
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
        const val ARG_ANIMATION_ID = "ARG_ANIMATION_ID"
        const val ARG_MESSAGE_TITLE_COLOR = "ARG_MESSAGE_TITLE_COLOR"
        const val ARG_MESSAGE_TITLE = "ARG_MESSAGE_TITLE"

        /**
         * Sentinel also used by ConfigurableStaticDialog; here it is accepted for the decline
         * button as well as the title.
         */
        const val FLAG_NO_TITLE = -1

        fun newInstance(
            animationId: Int,
            messageTitle: Int,
            messageTitleColor: Int,
            messageText: Int,
            confirmButtonTextId: Int,
            declineButtonTextId: Int
        ): ConfigurableDialog {
            val args = Bundle().apply {
                this.putInt(ARG_ANIMATION_ID, animationId)
                this.putInt(ARG_MESSAGE_TEXT, messageText)
                this.putInt(ARG_MESSAGE_TITLE_COLOR, messageTitleColor)
                this.putInt(ARG_MESSAGE_TITLE, messageTitle)
                this.putInt(ARG_CONFIRM_BUTTON_TEXT_ID, confirmButtonTextId)
                this.putInt(ARG_DECLINE_BUTTON_TEXT_ID, declineButtonTextId)

            }
            val fragment = ConfigurableDialog().apply {
                this.arguments = args
            }
            return fragment
        }

        /**
         * Leaves the decline id out of the bundle, which showData reads as 0 and turns into a
         * hidden decline button.
         */
        fun newInstance(
            animationId: Int,
            messageTitle: Int,
            messageTitleColor: Int,
            messageText: Int,
            confirmButtonTextId: Int
        ): ConfigurableDialog {
            val args = Bundle().apply {
                this.putInt(ARG_ANIMATION_ID, animationId)
                this.putInt(ARG_MESSAGE_TEXT, messageText)
                this.putInt(ARG_MESSAGE_TITLE_COLOR, messageTitleColor)
                this.putInt(ARG_MESSAGE_TITLE, messageTitle)
                this.putInt(ARG_CONFIRM_BUTTON_TEXT_ID, confirmButtonTextId)
            }

            val fragment = ConfigurableDialog().apply {
                this.arguments = args
            }
            return fragment
        }

    }
}
