/*
 * Asks the user to confirm a deletion in a borderless dialog and reports a confirmed choice back
 * through Listener. Each call to show builds a new dialog from the inflated layout and adjusts the
 * wording for recipes. The erase button passes the stored objectId and position to the listener,
 * while cancel and the close icon only dismiss.
 */
package com.alsafen.vidalink.utils.customViews

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.DialogConfirmDeleteBinding

class DialogConfirmDelete(
    val context: Context?,
    var title: String?,
    var objectId: String?,
    private val dialogListener: Listener,
    var position: Int?,
    val type: Int
) {

    interface Listener {
        fun onEraseClick(
            objectId: String?,
            position: Int?
        )
    }

    companion object {
        const val DELETE_IMAGE = 1
        const val DELETE_RECIPE = 2
    }

    fun show(layoutInflater: LayoutInflater) {
        val dialogBinding = DialogConfirmDeleteBinding.inflate(layoutInflater)
        val builderDelete = AlertDialog.Builder(context)
            .setView(dialogBinding.root)
        val dialogDelete = builderDelete.create()
        // The window background is cleared and the title dropped before show, because the window
        // rejects feature requests once its content is installed.
        if (dialogDelete?.window != null) {
            dialogDelete.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            dialogDelete.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        // Only DELETE_RECIPE rewrites the question and button text and shows the close icon;
        // DELETE_IMAGE and any other value keep the layout's defaults.
        if (type == DELETE_RECIPE) {
            dialogBinding.tvQuestion.text =
                context?.getString(R.string.want_delete_recipe, title)
            dialogBinding.btErase.text = context?.getString(R.string.delete)
            dialogBinding.ivClose.visibility = View.VISIBLE
            dialogBinding.ivClose.setOnClickListener {
                dialogDelete.dismiss()
            }
        }
        dialogBinding.btCancel.setOnClickListener {
            dialogDelete.dismiss()
        }
        dialogBinding.btErase.setOnClickListener {
            dialogListener.onEraseClick(objectId, position)
            dialogDelete.dismiss()
        }
        dialogDelete.show()
    }
}
