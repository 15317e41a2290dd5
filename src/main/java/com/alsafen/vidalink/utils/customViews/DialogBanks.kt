/*
 * Shows a dialog the user cannot cancel, with a one-line bank name, a details message and
 * confirm/decline buttons. newInstance stores both strings in the arguments. onCreateDialog
 * inflates the binding, copies the non-empty strings into it, wires the buttons and sets a
 * bottom-sheet window animation. onCreateView makes the window transparent and removes its title.
 * Each button dismisses the dialog before calling the Listener given with setListener.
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
import androidx.fragment.app.DialogFragment
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.DialogBanksBinding

class DialogBanks : DialogFragment() {

    private var mListener: Listener? = null
    private lateinit var mBinding: DialogBanksBinding

    interface Listener {
        fun onConfirmClicked()
        fun onDeclineClicked()
    }

    companion object {
        const val TAG = "ConfirmDeclineWithAnimationDialog.TAG"
        const val ARG_MESSAGE_TEXT = "ARG_MESSAGE_TEXT"
        const val ARGS_ONE_LINE_TEXT = "ARGS_ONE_LINE_TEXT"

        /**
         * bank fills the one-line text and bankDetails fills the longer message; showData reads
         * both back under the same keys.
         */
        fun newInstance(bank: String, bankDetails: String): DialogBanks {
            val dialog = DialogBanks()

            val args = Bundle().apply {
                this.putString(ARG_MESSAGE_TEXT, bankDetails)
                this.putString(ARGS_ONE_LINE_TEXT, bank)
            }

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

        dialog?.let {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        // Back presses and outside touches are ignored, so only a dismiss call closes the dialog,
        // and both buttons make one.
        isCancelable = false

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)

        mBinding = DialogBanksBinding.inflate(layoutInflater)

        showData()
        activeListeners()

        builder.setView(mBinding.root)

        val dialog = builder.create()

        dialog.window?.let {
            // Gives this window the bottom sheet dialog's enter and exit animations.
            it.attributes?.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        }
        return dialog
    }

    private fun activeListeners() {
        mBinding.btConfirm.setOnClickListener {
            // Because it dismisses first, the listener runs while the dialog is already closing.
            this.dismiss()
            mListener?.onConfirmClicked()
        }

        mBinding.btDecline.setOnClickListener {
            this.dismiss()
            mListener?.onDeclineClicked()
        }
    }

    private fun showData() {

        arguments?.getString(ARG_MESSAGE_TEXT)?.let {
            // An empty string is skipped, so the text set in the layout stays in place.
            if (it.length > 0) {
                mBinding.tvMessage.text = it
            }
        }

        arguments?.getString(ARGS_ONE_LINE_TEXT)?.let {
            if (it.length > 0) {
                mBinding.tv1LineMessage.text = it
            }
        }
    }
}
