/*
 * Defines the presenter and view pair for the refund file step. The presenter keeps the list of
 * image paths, adds and erases entries, handles activity results and starts the upload. The view
 * draws previews, removes items, moves on to the next page and shows messages.
 */
package com.alsafen.vidalink.ui.dashboard.refund.file

import android.content.Intent
import android.net.Uri

import com.alsafen.vidalink.mvp.Contract

import java.util.ArrayList

interface FileContract {
    interface Presenter: Contract.Presenter<View> {
        fun addImage(path: String)
        fun upload(imagesPathArray: ArrayList<String>)
        fun getImage(): ArrayList<String>
        fun onEraseClick(position: Int?)
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }
    interface View: Contract.View {
        fun generatePreview(path: String)
        fun navigateToNextPage(imagesPathArray: ArrayList<String>)
        fun removeFile(position: Int)
        fun nextStep()
        fun showLongToast(resId: Int)
        fun hasImage(): Boolean
        fun notifyChanges(position: Int, size :Int)
        /**
         * Nullable result: the view may fail to resolve a content Uri to a file path.
         */
        fun getRealPathFromURI(contentUri: Uri): String?
        fun showDialogPdfNotAllowed()
    }
}
