/*
 * Hosts the photo step: its taps go to the presenter, which asks the fragment to show the source
 * sheet, request the camera permission or launch the camera, gallery or PDF picker. Each picker's
 * result returns through its registered launcher, and gallery images and PDFs are copied into a
 * private folder so that only local paths reach the presenter. The presenter answers with the
 * picture list, group visibility and next button state. The button state goes on to the host
 * through changeButtonListener, and file previews go through listener.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe.steepPicture

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentSteepPictureBinding
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipePicture
import com.alsafen.vidalink.model.domain.recipes.PrescriptionFile
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.camera.CameraActivity
import com.alsafen.vidalink.ui.dashboard.refund.PreviewImagesAdapter
import com.alsafen.vidalink.ui.recipes.newRecipe.ChangeButtonListener
import com.alsafen.vidalink.utils.androidutils.ImageUtils
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.customViews.newConfigurableDialog.NewConfigurableDialog
import org.koin.android.ext.android.inject
import java.io.File
import java.io.FileOutputStream

/** Step two of a new prescription: its photos or PDF files, from the camera, the gallery or the files. */
class SteepPictureFragment :
    NewBaseFragment<SteepPictureContract.View, SteepPictureContract.Presenter, FragmentSteepPictureBinding>(),
    SteepPictureContract.View {

    interface Listener {
        fun showPrescriptionFiles(prescriptionFiles: List<PrescriptionFile>)
    }

    private val mPresenter: SteepPictureContract.Presenter by inject()
    /**
     * Set by the host; while it is null, next button changes are dropped.
     */
    var changeButtonListener: ChangeButtonListener? = null
    var listener: Listener? = null
    /**
     * The presenter's list as last passed to initializeList; reloadList rebuilds the previews from
     * it.
     */
    private var mPictures: List<NewRecipePicture> = emptyList()
    private var sourcesDialog: ChooseMediaBottomSheet? = null

    /**
     * The camera screen returns the path in the "file" extra; it goes on only with RESULT_OK, so a
     * cancelled shot does nothing.
     */
    private val cameraResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("file")?.takeIf { result.resultCode == Activity.RESULT_OK }?.let(mPresenter::onCropResult)
    }
    /**
     * A gallery image is copied under a new timestamped name and handed on like a camera result; a
     * failed copy shows the attach error, and a cancelled pick (null uri) does nothing.
     */
    private val galleryResult = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { copyToLocal(it, "prescription_${System.currentTimeMillis()}.jpg")?.let(mPresenter::onCropResult) ?: errorOnAttachFile() }
    }
    /**
     * The chosen uri goes to the presenter uncopied; a cancelled pick does nothing.
     */
    private val pdfResult = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(mPresenter::onFileChosen)
    }
    /**
     * After a grant the presenter's camera option runs; a refusal does nothing.
     */
    private val permissionResult = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) mPresenter.onCameraOptionSelected()
    }

    override fun viewInstance(): SteepPictureContract.View = this

    override fun presenterInstance(): SteepPictureContract.Presenter = mPresenter

    override fun getBindingInflater(): (LayoutInflater) -> FragmentSteepPictureBinding = FragmentSteepPictureBinding::inflate

    override fun getProgressBar(): View? = null

    override fun initViews() {
        mPresenter.init()
        binding.ivCamera.setOnClickListener { mPresenter.onAddRecipeClicked() }
        // Not focusable, so a tap brings no keyboard and the field acts as a button.
        binding.etAddPicture.isFocusable = false
        binding.etAddPicture.setOnClickListener { mPresenter.onAddRecipeClicked() }
        binding.tvSendRecipePicture.setOnClickListener { mPresenter.onSeeFileClick(0) }
    }

    fun visibleToUser() {
        // The screen name is logged only while attached to an activity; the presenter is told
        // either way.
        activity?.let { Logger.setScreenName(it, "EnviarReceita_picture") }
        mPresenter.onVisibleToUser()
    }

    override fun requestPermission() = permissionResult.launch(Manifest.permission.CAMERA)

    override fun hasNoPermissions(): Boolean =
        requireContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED

    override fun errorOnAttachFile() = showLongToast(R.string.error_on_put_image)

    override fun getImages(): MutableList<NewRecipePicture> = mPresenter.getImages()

    override fun setRecommendations(listOfImages: List<Int>) {
        // Each resource id becomes one line of text; an empty list leaves the text empty.
        binding.tvSendFileWarning.text = listOfImages.joinToString("\n") { getString(it) }
    }

    override fun initializeList(mPictureList: List<NewRecipePicture>) {
        mPictures = mPictureList
        reloadList()
    }

    override fun reloadList() {
        // A new adapter is built on every reload from a copy of the picture paths, so list changes
        // show only after the next reload.
        binding.rvAddedRecipesPictures.adapter = PreviewImagesAdapter(ArrayList(mPictures.map { it.pathPicture }),
            object : PreviewImagesAdapter.Listener {
                override fun removeClick(position: Int) = mPresenter.deleteItem(position)
            })
    }

    override fun deleteFile(path: String) {
        // The result of File.delete is not checked.
        File(path).delete()
    }

    override fun changeButtonNextStatus(isEnable: Boolean) {
        changeButtonListener?.changeButtonNextStatus(isEnable)
    }

    override fun errorSelectAtLeastOnePicture() = showLongToast(R.string.error_select_at_least_one_picture)

    override fun showSourcesDialog() {
        // The sheet is kept so dismissDialog can close it; its three options map to camera,
        // gallery and PDF in that order.
        sourcesDialog = ChooseMediaBottomSheet.newInstance(
            R.string.choose_prescription_source, listOf(R.string.option_camera, R.string.option_gallery, R.string.option_pdf)
        ).apply {
            setListener(object : ChooseMediaBottomSheet.OnOptionSelectedListener {
                override fun firstOption() = mPresenter.onCameraOptionSelected()
                override fun secondOption() = mPresenter.onGalleryOptionSelected()
                override fun thirdOption() = mPresenter.onFileOptionSelected()
            })
            show(this@SteepPictureFragment.childFragmentManager, "ChooseMediaBottomSheet.TAG")
        }
    }

    override fun showOptionsToResizeImage() {
        showNewConfigurableDialogTitleOnly(R.drawable.ic_vt_warning_gray, R.string.image_too_big_resize, R.string.yes, R.string.no,
            object : NewConfigurableDialog.Listener {
                override fun onConfirmClicked() = mPresenter.continueWithBigImage()
                override fun onDeclineClicked() = mPresenter.declineOnAddImage()
            })
    }

    override fun compressImage(file: File, percToResize: Int): File = ImageUtils.decreaseQualityOfImage(file, percToResize, requireContext())

    /**
     * Writes the bitmap as a JPEG at quality 90 under a timestamped name and returns the path; an
     * IO failure is thrown to the caller.
     */
    override fun convertBitmapToFile(bitmap: Bitmap): String {
        val file = File(localFolder(), "prescription_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    override fun getFileSizeMB(file: File): Double = ImageUtils.getSizeFileMB(file)

    override fun getPdfFilePath(uri: Uri, fileName: String) {
        // Copies under the given name, overwriting any file of that name in the folder.
        copyToLocal(uri, fileName)?.let(mPresenter::addPrescriptionPdfFile) ?: errorOnAttachFile()
    }

    /**
     * Exactly one of the two groups is visible at any time.
     */
    override fun setGroupsVisibility(hasFiledAdded: Boolean) {
        binding.groupFilesAdded.visibility = if (hasFiledAdded) View.VISIBLE else View.GONE
        binding.groupNoFilesAdded.visibility = if (hasFiledAdded) View.GONE else View.VISIBLE
    }

    override fun changeAddImageAvailability(isEnabled: Boolean) {
        binding.ivCamera.isEnabled = isEnabled
        binding.etAddPicture.isEnabled = isEnabled
    }

    override fun dismissDialog() {
        // dismiss is called only while the sheet is added, that is shown and not yet removed; the
        // reference is cleared either way.
        sourcesDialog?.takeIf { it.isAdded }?.dismiss()
        sourcesDialog = null
    }

    override fun onCropImage(path: String) = mPresenter.onCropResult(path)

    override fun showPrescriptionFiles(filesList: List<PrescriptionFile>) {
        listener?.showPrescriptionFiles(filesList)
    }

    override fun hideCameraImage() {
        binding.ivCamera.visibility = View.GONE
    }

    override fun showCameraImage() {
        binding.ivCamera.visibility = View.VISIBLE
    }

    /**
     * Opens the app's camera screen in its prescription mode; the result arrives in cameraResult.
     */
    override fun takePhotoFromCamera() = cameraResult.launch(
        Intent(requireContext(), CameraActivity::class.java).putExtra(CameraActivity.EXTRA_TYPE_SCREEN, CameraActivity.TYPE_RECIPE)
    )

    override fun choosePhotoFromGallery() = galleryResult.launch("image/*")

    override fun choosePdfFile() = pdfResult.launch("application/pdf")

    /** The folder of this prescription's files, which the activity deletes once they are sent. */
    private fun localFolder() = File(requireContext().filesDir, "prescription_files").apply { mkdirs() }

    /**
     * Copies the uri's content into the local folder and returns the new path, or null when the
     * stream can't be opened or any step throws.
     */
    private fun copyToLocal(uri: Uri, fileName: String): String? = try {
        val file = File(localFolder(), fileName)
        // When openInputStream returns null, no file is created and the whole result is null.
        requireContext().contentResolver.openInputStream(uri)?.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
            ?.let { file.absolutePath }
    } catch (e: Exception) {
        null
    }

    companion object {
        fun newInstance() = SteepPictureFragment()
    }
}
