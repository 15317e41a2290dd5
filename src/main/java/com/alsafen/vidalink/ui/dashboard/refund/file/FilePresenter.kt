/*
 * Holds the image paths shown in the preview, turns gallery and camera results into paths for the
 * view, and rejects picks without an accepted image extension. Every view call goes through mView,
 * so nothing happens while no view is attached. A removal updates this list first, then asks the
 * view to drop the same position from its own list and refresh the adapter.
 */
package com.alsafen.vidalink.ui.dashboard.refund.file

import android.app.Activity
import android.content.Intent
import android.webkit.MimeTypeMap
import com.alsafen.vidalink.R
import com.alsafen.vidalink.mvp.BasePresenter

class FilePresenter : BasePresenter<FileContract.View>(), FileContract.Presenter {

    private val imageUriArray = ArrayList<String>()

    override fun getImage(): ArrayList<String> {
        return imageUriArray
    }

    override fun addImage(path: String) {
        imageUriArray.add(path)
    }

    /**
     * The view's notifyChanges receives the size after removal; for example, removing position 1
     * of 3 passes (1, 2).
     */
    override fun onEraseClick(position: Int?) {
        if (position != null) {
            imageUriArray.removeAt(position)
            mView?.removeFile(position)
            mView?.notifyChanges(position, imageUriArray.size)
        }
    }

    override fun upload(imagesPathArray: ArrayList<String>) {
        mView?.navigateToNextPage(imagesPathArray)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        mView?.let { mView ->
            when (requestCode) {
                FileFragment.GALLERY -> {
                    if (data != null) {
                        val contentURI = data.data
                        contentURI?.let {
                            // Returns from the whole method when the URI cannot be turned into a
                            // path, so nothing is shown. Gallery results are handled whenever data
                            // has a URI, whatever the resultCode.
                            val path: String = mView.getRealPathFromURI(contentURI) ?: return
                            if (verifyIsPdf(path)) {
                                mView.showDialogPdfNotAllowed()
                            } else {
                                mView.generatePreview(path)
                            }
                        }
                    }
                }

                // Camera results are used only on RESULT_OK, with the path read from the "file"
                // extra; a missing or empty extra shows an error toast.
                FileFragment.CAMERA -> {
                    if (resultCode == Activity.RESULT_OK) {
                        val path = data?.getStringExtra("file")
                        if (path.isNullOrEmpty()) {
                            mView.showLongToast(R.string.error_on_put_image)
                        } else {
                            mView.generatePreview(path)
                        }
                    }
                }
            }
        }
    }


    // True when the path matches none of the accepted image extensions
    private fun verifyIsPdf(path: String): Boolean {

        val extensions: MutableList<String> =
            ArrayList()
        extensions.add("jpg")
        extensions.add("jpeg")
        extensions.add("png")
        extensions.add("avif")
        extensions.add("webp")


        // An extension counts when the path contains it after a dot, ignoring case, or the
        // URL-style extension contains it. For example, "/img/photo.JPG" matches "jpg" and returns
        // false, while "/docs/a.pdf" matches nothing and returns true.
        val validExtension = extensions.any {
            path.contains(".$it", true)
                    || MimeTypeMap.getFileExtensionFromUrl(path).contains(it, true)
        }

        return !validExtension
    }
}
