/*
 * Shows a camera preview, takes a photo or lets the user pick one from the gallery, and returns
 * the chosen file path to the caller as the "file" extra with RESULT_OK before finishing.
 * onInitView first asks the presenter to configure the screen from the EXTRA_TYPE_SCREEN value,
 * and only then builds the Fotoapparat instance, so a front lens chosen by the presenter is used.
 * Lifecycle callbacks start and stop the camera, with fotoapparatState keeping onResume from
 * starting it a second time after onStart. Every start or capture requires all entries of
 * permissions to be granted.
 */
package com.alsafen.vidalink.ui.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.ActivityCameraBinding
import com.alsafen.vidalink.ui.base.newbase.activity.NewBaseActivity
import com.alsafen.vidalink.utils.androidutils.ImageBody
import com.alsafen.vidalink.utils.androidutils.ImageUtils

import io.fotoapparat.Fotoapparat
import io.fotoapparat.log.logcat
import io.fotoapparat.log.loggers
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.back
import io.fotoapparat.selector.front

import org.koin.android.ext.android.inject

class CameraActivity :
    NewBaseActivity<CameraContract.View, CameraContract.Presenter, ActivityCameraBinding>(),
    CameraContract.View {

    /**
     * Starts with CAMERA only. onInitView appends storage permissions by API level, and
     * hasNoPermissions requires every entry, so on API 28 the screen needs CAMERA,
     * WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE.
     */
    val permissions: MutableList<String> = arrayListOf<String>(Manifest.permission.CAMERA)

    private val mPresenter: CameraContract.Presenter by inject()

    private var cameraStatus: CameraState? = null
    private var flashState: FlashState? = null
    /**
     * Tracks whether start() has been called since the last stop(), so onResume does not restart a
     * camera already started in onStart.
     */
    private var fotoapparatState: FotoapparatState? = null

    /**
     * Null until createFotoapparat runs in onInitView, and every use goes through a safe call.
     */
    private var fotoapparat: Fotoapparat? = null

    override fun getBindingInflater(): (LayoutInflater) -> ActivityCameraBinding =
        ActivityCameraBinding::inflate

    override fun presenterInstance(): CameraContract.Presenter = mPresenter

    override fun viewInstance(): CameraContract.View = this

    override fun onInitView() {
        // Default lens, set before presenter init because selectFrontalCamera may switch it to
        // FRONT.
        cameraStatus = CameraState.BACK

        // Runs before createFotoapparat so the lens picked by the presenter is used when the
        // camera is built.
        presenterInstance().init()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // On API 33 and up, READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        createFotoapparat()

        flashState = FlashState.OFF
        fotoapparatState = FotoapparatState.OFF

        // Both capture controls run the same capture path.
        binding.fabCamera.setOnClickListener { takePhoto() }

        binding.ivTakePicture2.setOnClickListener { takePhoto() }

        // The picked image comes back in onActivityResult under the GALLERY request code.
        binding.vGallery2.setOnClickListener {
            startActivityForResult(
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ),
                GALLERY,
            )
        }

        binding.backButton2.setOnClickListener {
            finish()
        }
    }

    /**
     * Falls back to TYPE_RECIPE (1) when the caller passes no extra, which makes the presenter
     * show the recipe layout.
     */
    override fun getTypeScreen(): Int = intent.getIntExtra(EXTRA_TYPE_SCREEN, TYPE_RECIPE)

    override fun showViewRecipeType() {
        binding.groupType1.visibility = View.VISIBLE
        binding.groupType2.visibility = View.GONE
    }

    override fun showViewFacialRecognitionType() {
        binding.groupType1.visibility = View.GONE
        binding.groupType2.visibility = View.VISIBLE
    }

    /**
     * Only changes the state read by createFotoapparat, so it takes effect only when called before
     * the camera is built, as init does.
     */
    override fun selectFrontalCamera() {
        cameraStatus = CameraState.FRONT
    }

    /**
     * After a 200 ms delay on the main thread, hides the framing and gallery views and shows the
     * second capture button. These changes are applied after the layout set by
     * showViewFacialRecognitionType.
     */
    override fun setTypeFacialRecognition() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.ivTakePicture2.visibility = View.VISIBLE
            binding.vTop2.visibility = View.GONE
            binding.vBottom2.visibility = View.INVISIBLE
            binding.vLeft2.visibility = View.GONE
            binding.vRight2.visibility = View.GONE
            binding.vBorderTop2.visibility = View.GONE
            binding.vBorderBottom2.visibility = View.INVISIBLE
            binding.vBorderLeft2.visibility = View.GONE
            binding.vBorderRight2.visibility = View.GONE
            binding.tvGallery2.visibility = View.GONE
            binding.ivGallery2.visibility = View.GONE
            binding.vGallery2.visibility = View.GONE
            binding.tvImageLegend2.visibility = View.GONE
        }, 200)
    }

    override fun setTypeFrontDocument() {
        binding.tvImageLegend2.setText(R.string.front)
    }

    override fun setTypeBackDocument() {
        binding.tvImageLegend2.setText(R.string.back)
    }

    /**
     * Keeps the legend view but leaves it blank, for the document type without a label.
     */
    override fun cleanLegendTypeDocument() {
        binding.tvImageLegend2.setText("")
    }

    private fun createFotoapparat() {
        // Any state other than FRONT, including null, selects the back lens.
        val cameraSelector =
            when (cameraStatus) {
                CameraState.FRONT -> front()
                else -> back()
            }

        // Camera errors are only printed, not passed to the presenter or shown to the user.
        fotoapparat =
            Fotoapparat(
                context = this,
                view = binding.cameraView,
                lensPosition = cameraSelector,
                scaleType = ScaleType.CenterCrop,
                cameraErrorCallback = { error -> println("Recorder errors: $error") },
                logger = loggers(logcat()),
            )
    }

    /**
     * Without every permission this only asks for them, and the user has to tap again once they
     * are granted.
     */
    private fun takePhoto() {
        if (hasNoPermissions()) {
            requestPermission()
        } else {
            val body = ImageBody()

            // Saves the picture to a file created through ImageUtils with body, then reads the
            // path back from body. If the camera or the path is null, nothing is returned and the
            // screen stays open.
            fotoapparat
                ?.takePicture()
                ?.saveToFile(ImageUtils.createImageFile(this, body))
                ?.whenAvailable { body.absolutePath?.let { resultWithSuccess(it) } }
        }
    }

    /**
     * The caller reads the path from the "file" extra. Finishing here ends both the capture flow
     * and the gallery flow.
     */
    private fun resultWithSuccess(absolutePath: String) {
        val intent = Intent()
        intent.putExtra("file", absolutePath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Starts the preview only when all permissions are held. Otherwise it shows the permission
     * dialog, and onResume starts the camera once the user returns with them granted.
     */
    override fun onStart() {
        super.onStart()

        if (hasNoPermissions()) {
            requestPermission()
        } else {
            fotoapparat?.start()
            fotoapparatState = FotoapparatState.ON
        }
    }

    /**
     * True if at least one listed permission is not granted. An empty list would give false.
     */
    private fun hasNoPermissions(): Boolean {
        return permissions.any {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Requests all listed permissions at once under request code 0. onResume starts the camera
     * once they are held.
     */
    fun requestPermission() {
        ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 0)
    }

    /**
     * Resetting to OFF lets onStart or onResume start the camera again when the activity returns.
     */
    override fun onStop() {
        super.onStop()
        fotoapparat?.stop()
        fotoapparatState = FotoapparatState.OFF
    }

    override fun onResume() {
        super.onResume()

        // Covers the return from the permission dialog, when onStart found permissions missing and
        // left the camera OFF.
        if (!hasNoPermissions() && fotoapparatState == FotoapparatState.OFF) {
            fotoapparat?.start()
            fotoapparatState = FotoapparatState.ON
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only GALLERY results that carry data are handled. A pick with no data or an unresolvable
        // URI leaves the activity open.
        if (requestCode == GALLERY && data != null) {
            data.data?.let {
                getRealPathFromURI(it)?.let { path -> resultWithSuccess(path) }
            }
        }
    }

    /**
     * Converts the picked content URI to a file path through ImageUtils. A null result means
     * nothing is returned to the caller.
     */
    private fun getRealPathFromURI(contentUri: Uri): String? =
        ImageUtils.getRealPathFromURI(contentUri, this)

    companion object {
        const val EXTRA_TYPE_SCREEN = "EXTRA_TYPE_SCREEN"

        // Screen types read by CameraPresenter.init: 1 selects the recipe layout, and 2 to 5
        // select the facial recognition layout with different legend or lens settings.
        const val TYPE_RECIPE: Int = 1
        const val TYPE_FACIAL_RECOGNITION: Int = 2
        const val TYPE_FACIAL_RECOGNITION_FRONT_DOCUMENT: Int = 3
        const val TYPE_FACIAL_RECOGNITION_FRONT_DOCUMENT_WITHOUT_LABEL: Int = 4
        const val TYPE_FACIAL_RECOGNITION_BACK_DOCUMENT: Int = 5

        // Request code for the gallery pick, matched in onActivityResult.
        const val GALLERY: Int = 1001
    }

    enum class CameraState {
        FRONT,
        BACK,
    }

    enum class FlashState {
        TORCH,
        OFF,
    }

    enum class FotoapparatState {
        ON,
        OFF,
    }
}
