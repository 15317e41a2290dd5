/*
 * Shows one prescription file as a page inside a dialog layout that can be dismissed. The file
 * travels as a parcelable argument set in newInstance. In initViews the injected presenter reads
 * it back through getPrescriptionFile, then calls setFileName and either loadImage or loadPdf.
 * Both loaders share one Glide listener that hides the progress bar when loading ends. Closing is
 * reported through the optional listener, either from the close button or from a tap on the root.
 */
package com.alsafen.vidalink.ui.recipes.images

import android.os.Bundle
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import com.alsafen.vidalink.databinding.FragmentImageBinding
import com.alsafen.vidalink.model.domain.recipes.PrescriptionFile
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import org.koin.android.ext.android.inject
import java.io.File

class ImageFragment : NewBaseFragment<ImageContract.View, ImageContract.Presenter, FragmentImageBinding>(), ImageContract.View {
    companion object {

        private const val ARG_IMAGE_URL = "ARG_IMAGE_URL"

        /**
         * The argument key is shared with getPrescriptionFile, so the file is kept in the
         * fragment's arguments and survives re-creation.
         */
        fun newInstance(imageUrl: PrescriptionFile) =
                ImageFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_IMAGE_URL, imageUrl)
                    }
                }
    }

    interface Listener {
        fun onCloseImagesClicked()
    }

    private val mPresenter: ImageContract.Presenter by inject()
    var listener: Listener? = null

    override fun viewInstance(): ImageContract.View {
        return this
    }

    override fun presenterInstance(): ImageContract.Presenter {
        return mPresenter
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentImageBinding =
            { inflater -> FragmentImageBinding.inflate(inflater) }

    override fun getProgressBar(): View? = null

    override fun initViews() {
        mPresenter.onInit()

        binding.ivCloseButton.setOnClickListener { listener?.onCloseImagesClicked() }
        // Consumes clicks so they don't reach the root, which closes the dialog
        binding.clDialog.setOnClickListener {  }
        // Taps on the area around the dialog also close it, because only clDialog swallows its own
        // clicks.
        binding.root.setOnClickListener { listener?.onCloseImagesClicked() }
    }

    override fun getPrescriptionFile(): PrescriptionFile? {
        return arguments?.getParcelable(ARG_IMAGE_URL)
    }

    override fun setFileName(name: String?) {
        binding.tvFileName.text = name
    }

    override fun loadImage(path: String?) {
        Glide.with(requireContext())
                .load(path)
                .centerInside()
                .listener(getGlideLoadListener())
                .into(binding.ivFileImage)
    }

    /**
     * Treats path as a local filesystem path by wrapping it in File, and crops to fill the view,
     * unlike the centerInside used in loadImage.
     */
    override fun loadPdf(path: String) {
        Glide.with(requireContext())
                .load(File(path))
                .centerCrop()
                .listener(getGlideLoadListener())
                .into(binding.ivFileImage)
    }

    /**
     * Hides the loading bar on success and on failure alike; returning false in both cases lets
     * Glide still deliver the image or the error to the target.
     */
    private fun getGlideLoadListener() = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            binding.pbLoading.visibility = View.GONE
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            binding.pbLoading.visibility = View.GONE
            return false
        }
    }
}
