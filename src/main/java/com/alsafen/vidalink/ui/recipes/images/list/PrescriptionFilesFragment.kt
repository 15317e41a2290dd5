/*
 * Shows a prescription's files as a pager with one ImageFragment page per file. The list travels
 * in the fragment arguments set by newInstance, and getFiles reads it back. initViews starts the
 * presenter through onInit. Each page's close tap is handed to the presenter's onCloseClicked, and
 * close forwards to the listener set by the host.
 */
package com.alsafen.vidalink.ui.recipes.images.list

import android.os.Bundle
import android.view.LayoutInflater
import com.alsafen.vidalink.databinding.FragmentPrescriptionFilesBinding
import com.alsafen.vidalink.model.domain.recipes.PrescriptionFile
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.recipes.images.ImageFragment
import com.alsafen.vidalink.ui.recipes.images.ImagesPageAdapter
import org.koin.android.ext.android.inject

class PrescriptionFilesFragment :
    NewBaseFragment<PrescriptionFilesContract.View, PrescriptionFilesContract.Presenter, FragmentPrescriptionFilesBinding>(),
    PrescriptionFilesContract.View {

    interface Listener {
        fun onCloseImagesClicked()
    }

    /**
     * Koin injects the presenter lazily on first use.
     */
    private val mPresenter: PrescriptionFilesContract.Presenter by inject()
    // Set either way: callers assign the property or call setListener.
    @set:JvmName("assignListener")
    var listener: Listener? = null

    /**
     * The listener property's setter and this function would share one JVM signature, so the
     * setter is renamed with JvmName and both ways of setting can exist.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun viewInstance(): PrescriptionFilesContract.View = this

    override fun presenterInstance(): PrescriptionFilesContract.Presenter = mPresenter

    override fun getBindingInflater(): (LayoutInflater) -> FragmentPrescriptionFilesBinding =
        FragmentPrescriptionFilesBinding::inflate

    /**
     * This screen has no progress bar.
     */
    override fun getProgressBar(): android.view.View? = null

    override fun initViews() {
        mPresenter.onInit()
    }

    /**
     * Null when the fragment was created without arguments.
     */
    override fun getFiles(): List<PrescriptionFile>? = arguments?.getParcelableArrayList(ARG_FILES)

    override fun showFiles(files: List<PrescriptionFile>) {
        // Each page gets its own listener, so a close tap on any page reaches the presenter.
        val pages = files.map { file ->
            ImageFragment.newInstance(file).also {
                it.listener = object : ImageFragment.Listener {
                    override fun onCloseImagesClicked() = mPresenter.onCloseClicked()
                }
            }
        }
        // The pages are child fragments, so they are managed by the child fragment manager.
        binding.vpImages.adapter = ImagesPageAdapter(childFragmentManager, pages)
    }

    override fun close() {
        // If no listener is set, nothing happens.
        listener?.onCloseImagesClicked()
    }

    companion object {
        private const val ARG_FILES = "ARG_FILES"

        fun newInstance(files: List<PrescriptionFile>?) = PrescriptionFilesFragment().apply {
            // The list is copied into an ArrayList for the Bundle; a null list is stored as null.
            arguments = Bundle().apply { putParcelableArrayList(ARG_FILES, files?.let { ArrayList(it) }) }
        }
    }
}
