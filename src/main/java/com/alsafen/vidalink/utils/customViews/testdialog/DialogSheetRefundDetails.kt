/*
 * Builds and shows a new bottom sheet for one refund item on each call to show. The motive falls
 * back to a fixed text when it is null or blank. The reviewer's note view is hidden in that case
 * instead.
 */
package com.alsafen.vidalink.utils.customViews.testdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.refund.RefundListItem
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet with the reasons a refund was refused: the motive and, when given, the reviewer's
 * note.
 */
class DialogSheetRefundDetails(
    private val context: Context,
    private val item: RefundListItem
) {

    fun show(inflater: LayoutInflater) {
        val dialog = BottomSheetDialog(context)
        // Inflated with no parent because setContentView makes the sheet the view's container.
        val view = inflater.inflate(R.layout.dialog_sheet_refund_details, null)

        val motive = item.state.motive
        view.findViewById<TextView>(R.id.tvRefundMotive).text =
            if (motive.isNullOrBlank()) context.getString(R.string.refund_motive_not_informed) else motive

        val note = view.findViewById<TextView>(R.id.tvRefundObservation)
        val observation = item.state.obsReproved
        if (observation.isNullOrBlank()) {
            note.visibility = View.GONE
        } else {
            note.text = observation
        }

        // Nothing keeps a reference to the sheet, so this button or the sheet's own gestures are
        // what close it.
        view.findViewById<View>(R.id.btCloseRefundDetails).setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        dialog.show()
    }
}
