/*
 * Screen for attaching images of an invoice or a prescription to a refund request, with the
 * presenter handling picker results and list bookkeeping. The Type read from the arguments picks
 * the texts, the analytics names and which listener callback receives the paths. Images come from
 * the gallery or the camera, chosen in a source dialog. Results go through onActivityResult to the
 * presenter, which calls back generatePreview, and the fragment keeps its own path list in step
 * with the presenter's list shown by the adapter. Pressing next passes the fragment's list through
 * the presenter back to navigateToNextPage, which saves the paths and asks the listener to
 * advance.
 */
package com.alsafen.vidalink.ui.dashboard.refund.file

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentFileInvoiceBinding
import com.alsafen.vidalink.databinding.SourceDialogBinding
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.camera.CameraActivity
import com.alsafen.vidalink.ui.dashboard.refund.PreviewImagesAdapter
import com.alsafen.vidalink.ui.dashboard.refund.RequestRefundContract
import com.alsafen.vidalink.utils.androidutils.ImageUtils
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.setOnSingleClickListener
import com.alsafen.vidalink.utils.customViews.ConfigurableDialog
import com.alsafen.vidalink.utils.customViews.DialogConfirmDelete
import org.koin.android.ext.android.inject

class FileFragment :
    NewBaseFragment<FileContract.View, FileContract.Presenter, FragmentFileInvoiceBinding>(),
    FileContract.View,
    PreviewImagesAdapter.Listener,
    DialogConfirmDelete.Listener,
    RequestRefundContract.RequestRefundFragment {
    private val mPresenter: FileContract.Presenter by inject()

    override fun viewInstance() = this

    override fun presenterInstance() = mPresenter

    override fun getBindingInflater(): (LayoutInflater) -> FragmentFileInvoiceBinding =
        FragmentFileInvoiceBinding::inflate

    override fun getProgressBar(): View? = null

    private lateinit var type: Type

    private var listener: RequestRefundContract.Listener? = null

    private lateinit var adapter: PreviewImagesAdapter

    /**
     * Paths handed on when continuing. They sit at the same positions as the presenter's list, so
     * every add and removal must hit both lists with the same index.
     */
    private val imagesPathArray = ArrayList<String>()

    private lateinit var dialog: Dialog


    /**
     * Camera is always needed; initViews adds the storage or media permissions for the API level,
     * and hasNoPermissions requires every entry to be granted.
     */
    val permissions = mutableListOf(
        Manifest.permission.CAMERA
    )

    override fun initViews() {

        // Write access is requested only below Android 10; from Android 13, image reads use
        // READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        // Set by newInstance; if the argument is absent, casting null to the non-null Type throws.
        type = arguments?.get("PARAMETER_PUSH_TYPE") as Type


        if (type == Type.PRESCRIPTION) {
            activity?.let {
                Logger.setScreenName(it, "SolicitarReembolso_prescription")
                Logger.logEvent(it, "SolicitarReembolso_prescription", null)
            }

            binding.tvMsg.text = getString(R.string.prescription_message)
            binding.tvSubtitle.visibility = View.GONE
            binding.cvAddFile.contentDescription = "receitamedica"
            binding.btnNextFile.contentDescription = "receitamedica"
        } else {
            binding.tvSubtitle.visibility = View.VISIBLE
            activity?.let {
                Logger.setScreenName(it, "SolicitarReembolso_NF")
                Logger.logEvent(it, "SolicitarReembolso_NF", null)
            }
            binding.cvAddFile.contentDescription = "cupomfiscal"
            binding.btnNextFile.contentDescription = "cupomfiscal"

        }


        // The adapter is built on the presenter's list, and addImage and onEraseClick change that
        // list before the adapter is notified.
        val image = mPresenter.getImage()

        adapter =
            PreviewImagesAdapter(image, this)

        binding.rvPreviewImages.adapter = adapter
        binding.rvPreviewImages.layoutManager = LinearLayoutManager(context)

        // Sends the fragment's path list; the presenter answers by calling navigateToNextPage with
        // it.
        binding.btnNextFile.setOnSingleClickListener(1000L) {
            mPresenter.upload(imagesPathArray)
        }

        binding.cvAddFile.setOnClickListener {
            showSourcesDialog()

        }

        // Rechecks the item count whenever a row view is recycled, hiding the next button once the
        // list is empty.
        binding.rvPreviewImages.setRecyclerListener {
            if (adapter.itemCount == 0) {
                binding.btnNextFile.visibility = View.GONE
            } else {
                binding.btnNextFile.visibility = View.VISIBLE
            }
        }
    }

    override fun setListener(listener: RequestRefundContract.Listener) {
        this.listener = listener
    }

    private fun showSourcesDialog() {
        activity?.let {

            dialog = Dialog(it)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.setCancelable(true)

            val binding = SourceDialogBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)

            dialog.show()

            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }

            // Each of the four source buttons checks permissions first; when any is missing, the
            // tap only requests them and the picker is not opened.
            binding.ivGalery.setOnClickListener {
                if (hasNoPermissions()) {
                    requestPermission()
                } else {
                    choosePhotoFromGallery()
                }

            }

            binding.btnGallery.setOnClickListener {
                if (hasNoPermissions()) {
                    requestPermission()
                } else {
                    choosePhotoFromGallery()
                }
            }
            binding.ivPhoto.setOnClickListener {
                if (hasNoPermissions()) {
                    requestPermission()
                } else {
                    takePhotoFromCamera()
                }
            }
            binding.btnPhoto.setOnClickListener {
                if (hasNoPermissions()) {
                    requestPermission()
                } else {
                    takePhotoFromCamera()
                }
            }

        }
    }

    /**
     * True if at least one listed permission is not granted, for example camera granted but media
     * reads denied.
     */
    private fun hasNoPermissions(): Boolean {
        return permissions.any {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * The permission prompt uses request code 0, apart from the GALLERY and CAMERA codes.
     */
    private fun requestPermission() {
        activity?.let {
            ActivityCompat.requestPermissions(
                it,
                permissions.toTypedArray(),
                0
            )
        }
    }

    private fun choosePhotoFromGallery() {
        startActivityForResult(
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            GALLERY
        )
    }

    private fun takePhotoFromCamera() {
        startActivityForResult(Intent(activity, CameraActivity::class.java), CAMERA)
    }


    /**
     * Results only come from pickers opened inside the source dialog, but after recreation it may
     * not be set; when present it closes whether the pick succeeded or not.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (::dialog.isInitialized) dialog.dismiss()
        mPresenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reached from the presenter after a gallery or camera result. The path goes to both lists so
     * positions stay aligned, then the whole adapter is redrawn.
     */
    override fun generatePreview(path: String) {
        imagesPathArray.add(path)

        mPresenter.addImage(path)

        adapter.notifyDataSetChanged()

        binding.btnNextFile.visibility = View.VISIBLE
    }

    override fun getRealPathFromURI(contentUri: Uri): String? {
        return context?.let { ImageUtils.getRealPathFromURI(contentUri, it) }
    }

    /**
     * Type decides whether the paths are saved as invoice or prescription files, and nextPage
     * follows in both cases; with no listener set, both calls are skipped.
     */
    override fun navigateToNextPage(imagesPathArray: ArrayList<String>) {
        if (type == Type.INVOICE) {
            listener?.saveInvoiceFilePaths(imagesPathArray)
        } else {
            listener?.savePrescriptionFilePaths(imagesPathArray)
        }
        listener?.nextPage()
    }

    override fun nextStep() {
        listener?.nextPage()
    }

    private fun removeItem(position: Int) {
        imagesPathArray.removeAt(position)
    }

    /**
     * This fragment is the dialog's listener, and its onEraseClick forwards the row position to
     * the presenter.
     */
    override fun removeClick(position: Int) {
        val dialogConfirmDelete =
            DialogConfirmDelete(context, "", "", this, position, 1)
        dialogConfirmDelete.show(layoutInflater)
    }

    /**
     * objectId is ignored; a null position makes the presenter do nothing.
     */
    override fun onEraseClick(objectId: String?, position: Int?) {
        mPresenter.onEraseClick(position)
    }

    override fun removeFile(position: Int) {
        removeItem(position)
    }

    /**
     * Called after both lists dropped the item. The removed row is animated out and rows from that
     * position on are rebound, with size being the presenter's new list size.
     */
    override fun notifyChanges(position: Int, size: Int) {
        adapter.notifyItemRemoved(position)
        adapter.notifyItemRangeChanged(position, size)
    }

    /**
     * Based on the adapter's count, which follows the presenter's list.
     */
    override fun hasImage(): Boolean {
        return adapter.itemCount > 0
    }

    override fun showDialogPdfNotAllowed() {
        val dialog = ConfigurableDialog.newInstance(
            R.raw.warning,
            R.string.warning,
            R.color.grey_brown,
            R.string.pdf_not_allowed,
            R.string.ok_understood,
            -1
        )

        dialog.show(childFragmentManager, "TAG")
    }

    enum class Type {
        INVOICE, PRESCRIPTION
    }

    companion object {

        /**
         * Stores the type as a Serializable under the key that initViews reads.
         */
        fun newInstance(type: Type): FileFragment = FileFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable("PARAMETER_PUSH_TYPE", type)
            arguments = bundle
        }

        /**
         * Request codes for startActivityForResult; the presenter matches on them to tell gallery
         * picks from camera captures.
         */
        const val GALLERY = 1

        const val CAMERA = 2

        const val MOCKED_RESULT_CODE = -10001

    }
}
