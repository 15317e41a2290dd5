/*
 * Shows a one-off explanatory popup with an image and notifies the listener when the user closes
 * it. show builds the dialog and wires the continue button and close icon to the same
 * dismiss-then-notify step. It loads the picture with Glide, strips the window frame, and makes
 * the dialog non-cancelable, so those two controls are the user's ways out.
 */
package com.alsafen.vidalink.utils.customViews

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.DialogFirstTimeDeliveryBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Dialog shown the first time for delivery, with an explanation image. Closing it notifies the listener.
 */
class FirstTimeDeliveryDialog(val context: Context, val mListener: Listener) {

    interface Listener {
        fun onClosePopUp()
    }

    fun show(layoutInflater: LayoutInflater) {
        val dialogBinding = DialogFirstTimeDeliveryBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(context)
            .setView(dialogBinding.root)
        val myDialog = builder.create()

        // Some buttons listeners
        dialogBinding.btContinue.setOnClickListener {
            myDialog.dismiss()
            mListener.onClosePopUp()
        }

        dialogBinding.ivClose.setOnClickListener {
            myDialog.dismiss()
            mListener.onClosePopUp()
        }

        Glide.with(context)
            .asDrawable()
            .apply(
                RequestOptions()
                    .fitCenter()
            )
            .load(R.drawable.bg_first_time_vidashop2)
            .into(dialogBinding.ivExplanation)

        // The frame is removed before show, because the window rejects feature requests once its
        // content is set.
        if (myDialog?.window != null) {
            myDialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            myDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        myDialog.setCanceledOnTouchOutside(false)
        myDialog.setCancelable(false)
        myDialog.show()
    }
}
