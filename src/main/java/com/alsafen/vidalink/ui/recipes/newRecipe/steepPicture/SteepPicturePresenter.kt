/*
 * Collects up to five photo or PDF attachments for a new prescription and keeps the screen in step
 * with them. Every source (camera, gallery, crop result, PDF picker) ends in
 * addRecipePictureClicked or addPrescriptionPdfFile. Both check through the factory that the file
 * exists, append it to pictures, then run onListChanged to redraw. The view's adapter gets the
 * same pictures list in init, so it sees each change once reloadList is called. A photo over the
 * size limit waits in pendingBigImage until continueWithBigImage or declineOnAddImage settles it.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe.steepPicture

import android.net.Uri
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipePicture
import com.alsafen.vidalink.model.domain.recipes.PrescriptionFile
import com.alsafen.vidalink.model.usecase.recipes.PrescriptionsFactoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import java.io.File

class SteepPicturePresenter(
    private val prescriptionsFactory: PrescriptionsFactoryContract
) : BasePresenter<SteepPictureContract.View>(), SteepPictureContract.Presenter {

    /**
     * Same instance the adapter receives in init; changing it without onListChanged leaves the
     * screen stale.
     */
    private val pictures = mutableListOf<NewRecipePicture>()
    /** A photo over the size limit, kept until the user says whether to shrink it. */
    private var pendingBigImage: String? = null

    override fun init() {
        val view = mView ?: return
        view.setRecommendations(listOf(R.string.prescription_message, R.string.recipe_image_send))
        view.initializeList(pictures)
        onListChanged()
    }

    override fun getImages(): MutableList<NewRecipePicture> {
        // An empty list is still returned after the error is shown; the caller gets a copy, so
        // editing it leaves pictures unchanged.
        if (pictures.isEmpty()) mView?.errorSelectAtLeastOnePicture()
        return pictures.toMutableList()
    }

    override fun addRecipePictureClicked(path: String) {
        val view = mView ?: return
        if (!prescriptionsFactory.verifyIfFileExists(path)) return view.errorOnAttachFile()
        // Exactly 5.0 MB passes; anything above waits for the user's answer instead of being
        // added.
        if (view.getFileSizeMB(File(path)) > MAX_FILE_MB) {
            pendingBigImage = path
            return view.showOptionsToResizeImage()
        }
        pictures.add(NewRecipePicture(path))
        onListChanged()
    }

    override fun deleteItem(position: Int) {
        // Positions out of range are ignored; the removed entry's file is handed to deleteFile.
        if (position !in pictures.indices) return
        mView?.deleteFile(pictures.removeAt(position).pathPicture)
        onListChanged()
    }

    override fun onAddRecipeClicked() {
        val view = mView ?: return
        // At five files the tap does nothing; onListChanged also disables the add control at that
        // count.
        if (pictures.size >= MAX_FILES) return
        view.showSourcesDialog()
    }

    override fun declineOnAddImage() {
        // The refused photo's file is deleted and the slot cleared, so a later
        // continueWithBigImage finds nothing to add.
        pendingBigImage?.let { mView?.deleteFile(it) }
        pendingBigImage = null
    }

    override fun onCameraOptionSelected() {
        // The dialog is closed first; with permissions missing only the request is made and no
        // photo is taken here.
        mView?.dismissDialog()
        val view = mView ?: return
        if (view.hasNoPermissions()) view.requestPermission() else view.takePhotoFromCamera()
    }

    override fun onGalleryOptionSelected() {
        mView?.dismissDialog()
        mView?.choosePhotoFromGallery()
    }

    override fun onFileOptionSelected() {
        mView?.dismissDialog()
        mView?.choosePdfFile()
    }

    /** Shrinks the big photo to the share of its size that fits the limit, then adds it. */
    override fun continueWithBigImage() {
        val view = mView ?: return
        val path = pendingBigImage ?: return
        // Cleared before any early return below, so a failed compression can't be retried with the
        // same file.
        pendingBigImage = null
        val file = File(path)
        // Limit over current size as a percent, e.g. an 8 MB photo gives 5.0 / 8 × 100 = 62.5, so
        // 62; a 600 MB one gives 0 and is raised to 1, and results of 100 or more are capped at
        // 99.
        val percent = (MAX_FILE_MB / view.getFileSizeMB(file) * 100).toInt().coerceIn(1, 99)
        val smaller = view.compressImage(file, percent)
        // The compressed file is measured again; if it is still over 5.0 MB, it is not added.
        if (view.getFileSizeMB(smaller) > MAX_FILE_MB) return view.errorOnAttachFile()
        pictures.add(NewRecipePicture(smaller.absolutePath))
        onListChanged()
    }

    override fun onCropResult(uriFilePath: String) {
        // Cropped images go through the same existence and size checks as any other photo.
        addRecipePictureClicked(uriFilePath)
    }

    /** Opens the files full screen, starting at the one tapped. */
    override fun onSeeFileClick(position: Int) {
        if (position !in pictures.indices) return
        // Rotates the list so the tapped file comes first, e.g. four files and position 2 give the
        // order 2, 3, 0, 1.
        val ordered = pictures.drop(position) + pictures.take(position)
        mView?.showPrescriptionFiles(ordered.map {
            val name = File(it.pathPicture).name
            PrescriptionFile(name, it.pathPicture, isLocalFile = true, localFileNameToShow = name)
        })
    }

    override fun addPrescriptionPdfFile(path: String) {
        val view = mView ?: return
        if (!prescriptionsFactory.verifyIfFileExists(path)) return view.errorOnAttachFile()
        pictures.add(NewRecipePicture(path, isPdf = true))
        onListChanged()
    }

    override fun onVisibleToUser() {
        onListChanged()
    }

    override fun onFileChosen(uri: Uri) {
        // The millisecond timestamp gives each picked PDF its own name.
        mView?.getPdfFilePath(uri, "prescription_${System.currentTimeMillis()}.pdf")
    }

    private fun onListChanged() {
        val view = mView ?: return
        val hasFiles = pictures.isNotEmpty()
        // Redraws the list, then sets the empty-state camera image, the add control (enabled below
        // five files) and the next button (enabled with at least one file).
        view.reloadList()
        view.setGroupsVisibility(hasFiles)
        if (hasFiles) view.hideCameraImage() else view.showCameraImage()
        view.changeAddImageAvailability(pictures.size < MAX_FILES)
        view.changeButtonNextStatus(hasFiles)
    }

    companion object {
        const val MAX_FILES = 5
        /**
         * Limit in the units getFileSizeMB returns, compared as a Double.
         */
        const val MAX_FILE_MB = 5.0
    }
}
