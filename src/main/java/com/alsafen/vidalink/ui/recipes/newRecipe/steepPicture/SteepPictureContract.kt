/*
 * Declares the MVP contract for the new recipe step that attaches pictures or PDF files. The View
 * side offers permission checks, dialogs, image compression and file helpers, and list and
 * visibility updates. The Presenter side receives user actions: picked source options, crop
 * results, chosen URIs, list positions and visibility changes. Both interfaces build on the shared
 * Contract base, so a presenter talks to its view only through these methods.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe.steepPicture

import android.graphics.Bitmap
import android.net.Uri

import com.alsafen.vidalink.model.domain.newRecipe.NewRecipePicture
import com.alsafen.vidalink.model.domain.recipes.PrescriptionFile
import com.alsafen.vidalink.mvp.Contract
import com.alsafen.vidalink.utils.customViews.ConfigurableDialog
import com.alsafen.vidalink.utils.customViews.newConfigurableDialog.NewConfigurableDialog

import java.io.File

interface SteepPictureContract {

    interface View : Contract.View {

        fun requestPermission()

        fun errorOnAttachFile()

        /**
         * Check if the user turned off permissions
         * to use camera and pick from gallery.
         * Returns true if TURNED OFF
         */
        fun hasNoPermissions(): Boolean

        fun getImages(): MutableList<NewRecipePicture>

        fun setRecommendations(listOfImages: List<Int>)

        fun initializeList(mPictureList: List<NewRecipePicture>)

        fun deleteFile(path: String)

        fun changeButtonNextStatus(isEnable: Boolean)

        fun errorSelectAtLeastOnePicture()

        fun showSourcesDialog()

        fun showOptionsToResizeImage()

        /**
         * Takes a resize percentage as an Int and returns a File directly, so callers get the
         * compressed result synchronously instead of through a callback.
         */
        fun compressImage(file: File, percToResize: Int): File

        fun convertBitmapToFile(bitmap: Bitmap): String

        fun getFileSizeMB(file: File): Double

        fun getPdfFilePath(uri: Uri, fileName: String)

        fun setGroupsVisibility(hasFiledAdded: Boolean)

        fun changeAddImageAvailability(isEnabled: Boolean)

        fun dismissDialog()

        fun onCropImage(path: String)

        fun showPrescriptionFiles(filesList: List<PrescriptionFile>)

        fun reloadList()

        fun hideCameraImage()

        fun showCameraImage()

        /**
         * declineButtonTextId defaults to -1 when left out, so callers can skip it; this listener
         * is required, unlike the nullable listener of the title-only dialog below.
         */
        fun showWarningPopUp(
            animationId: Int,
            messageTitle: Int,
            messageText: Int,
            confirmButtonTextId: Int,
            declineButtonTextId: Int = -1,
            messageTitleColor: Int,
            listener: ConfigurableDialog.Listener
        )

        fun showNewConfigurableDialogTitleOnly(
            drawableRes: Int,
            messageTitle: Int,
            confirmButtonTextId: Int,
            declineButtonTextId: Int,
            listener: NewConfigurableDialog.Listener?
        )

        fun takePhotoFromCamera()

        fun choosePhotoFromGallery()

        fun choosePdfFile()

        fun showLongToast(resId: Int)
    }

    /**
     * Every user action from the View comes in here, including list positions for deleting or
     * previewing files and the URI of a file the user chose.
     */
    interface Presenter : Contract.Presenter<View> {

        fun init()

        fun getImages(): MutableList<NewRecipePicture>

        fun addRecipePictureClicked(path: String)

        fun deleteItem(position: Int)

        fun onAddRecipeClicked()

        fun declineOnAddImage()

        fun onCameraOptionSelected()

        fun onGalleryOptionSelected()

        fun onFileOptionSelected()

        fun continueWithBigImage()

        fun onCropResult(uriFilePath: String)

        fun onSeeFileClick(position: Int)

        fun addPrescriptionPdfFile(path: String)

        fun onVisibleToUser()

        fun onFileChosen(uri: Uri)
    }
}
