/*
 * Shows a yes/no dialog with a given message and passes the choice to Listener. The buttons only
 * notify the listener and never close the dialog. Closing is left to dismiss, which acts on the
 * dialog from the latest show call.
 */
package com.alsafen.vidalink.utils.customViews

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.alsafen.vidalink.databinding.AlertDialogExitNewRecipeBinding

/**
 * This is the general dialog for (mostly) true or false.
 */
class GenericConfirmDeclineDialog(
    val activity: Activity,
    val listener: Listener,
    val message: String
) {
    interface Listener {
        fun onGenericDialogAccept()
        fun onGenericDialogDecline()
    }

    /**
     * Set only by show, so dismiss does nothing before that. A second show replaces it, so only
     * the newest dialog can be dismissed here.
     */
    private var mAlertDialog: AlertDialog? = null

    fun show(layoutInflater: LayoutInflater) {
        val dialogBinding = AlertDialogExitNewRecipeBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogBinding.root)
        val dialog: AlertDialog = builder.create()

        dialogBinding.tvMessage.text = message
        dialogBinding.btYes.setOnClickListener {
            listener.onGenericDialogAccept()
        }
        dialogBinding.btNo.setOnClickListener {
            listener.onGenericDialogDecline()
        }

        if (dialog?.window != null) {
            dialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }

        mAlertDialog = dialog
        dialog.show()
    }

    fun dismiss() {
        mAlertDialog?.dismiss()
    }
}
