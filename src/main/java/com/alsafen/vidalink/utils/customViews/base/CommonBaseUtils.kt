package com.alsafen.vidalink.utils.customViews.base

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import androidx.annotation.StringRes
import com.alsafen.vidalink.databinding.ConfirmAlertDialogBinding
import com.alsafen.vidalink.databinding.DialogLocationDeniedBinding

/**
 * Small dialogs shared by the base screens.
 */
object CommonBaseUtils {

    interface DialogLocationListener {
        fun onConfirmDialog()
    }

    /** A message with an OK button; the listener is told when OK is tapped. */
    fun showDialogConfirm(
        @StringRes msgId: Int,
        context: Context,
        inflater: LayoutInflater,
        isCancelable: Boolean,
        listener: DialogLocationListener? = null
    ) = showDialogConfirm(context.getString(msgId), context, inflater, isCancelable, listener)

    fun showDialogConfirm(
        msg: String,
        context: Context,
        inflater: LayoutInflater,
        isCancelable: Boolean,
        listener: DialogLocationListener? = null
    ) {
        val binding = ConfirmAlertDialogBinding.inflate(inflater)
        val dialog = AlertDialog.Builder(context)
            .setMessage(msg)
            .setView(binding.root)
            .setCancelable(isCancelable)
            .create()
        binding.tvOk.setOnClickListener {
            dialog.dismiss()
            listener?.onConfirmDialog()
        }
        dialog.show()
    }

    /**
     * Explains that the location permission is needed, with msgId replacing the layout's own text
     * when given. The button opens the app's system settings, where the permission can be granted,
     * and then tells the listener.
     */
    fun showLocationPermissionDialog(
        listener: DialogLocationListener?,
        context: Context,
        @StringRes msgId: Int? = null,
        layoutInflater: LayoutInflater
    ) {
        val binding = DialogLocationDeniedBinding.inflate(layoutInflater)
        msgId?.let { binding.tvLocationNeeded.setText(it) }
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()
        binding.btLocation.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null)
            )
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            listener?.onConfirmDialog()
        }
        dialog.show()
    }
}
