/*
 * Displays one tutorial page that is held in its arguments and forwards user actions outward.
 * initViews asks the presenter to fill the texts and media, then wires the three buttons to it,
 * and the presenter calls back into the setters and loaders here. Button actions and connectivity
 * or load failures reach the host only through pageActionsListener, so while it is null they are
 * dropped. Image loads run through Glide with a listener that reports failures to the presenter.
 */
package com.alsafen.vidalink.ui.tutorial.page

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentTutorialPageBinding
import com.alsafen.vidalink.model.domain.report.TutorialPage
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import org.koin.android.ext.android.getKoin

class TutorialPageFragment : NewBaseFragment<TutorialPageContract.View, TutorialPageContract.Presenter, FragmentTutorialPageBinding>(), TutorialPageContract.View {


    companion object {
        const val TUTORIAL_PAGE_EXTRA = "TutorialPageFragment.TUTORIAL_PAGE_EXTRA"

        /**
         * Stores the page as a parcelable argument, so getParcelable can read it back after the
         * fragment is recreated.
         */
        fun newInstance(page: TutorialPage): TutorialPageFragment {
            val tutorialPageFragment = TutorialPageFragment()
            val bundle = Bundle()
            bundle.putParcelable(TUTORIAL_PAGE_EXTRA, page)
            tutorialPageFragment.arguments = bundle

            return tutorialPageFragment
        }
    }

    /**
     * Resolved from Koin on first access; viewInstance and presenterInstance hand this pair to the
     * base class.
     */
    private val mPresenter: TutorialPageContract.Presenter by lazy { getKoin().get() }

    override fun getProgressBar(): View? {
        return null
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentTutorialPageBinding =
        FragmentTutorialPageBinding::inflate

    override fun viewInstance(): TutorialPageContract.View = this

    override fun presenterInstance(): TutorialPageContract.Presenter = mPresenter

    override fun initViews() {
        // init reads the page from the arguments and may call onNoInternet at once if there is no
        // network.
        mPresenter.init()

        binding.tvPrevious.setOnClickListener { mPresenter.onFirstButtonPressed() }
        binding.btNext.setOnClickListener { mPresenter.onSecondButtonPressed() }
        binding.ivClose.setOnClickListener { mPresenter.onCloseButtonPressed() }
    }

    override fun setTitleText(title: String) {
        binding.tvTitle.text = title
    }

    override fun setSubtitleText(subtitle: String) {
        binding.tvSubtitle.text = subtitle
    }

    override fun loadHeaderImage(url: String) {
        binding.ivHeaderImage.loadImageWithGlide(url)
    }

    override fun loadCenterGif(url: String) {
        setCenterImageVisible(false)

        // The URL goes straight to the animation view without Glide, so a failed animation never
        // reaches onGlideError.
        binding.lavCenter.setAnimationFromUrl(url)
        binding.lavCenter.playAnimation()
    }

    private fun setCenterImageVisible(visible: Boolean) {
        // With visible=false the animation view shows and the image becomes INVISIBLE, keeping its
        // layout space; with visible=true the image shows and the animation view is removed with
        // GONE.
        binding.lavCenter.visibility = if (!visible) VISIBLE else GONE
        binding.ivCenterImage.visibility = if (!visible) INVISIBLE else VISIBLE
    }

    override fun loadCenterImage(url: String) {
        setCenterImageVisible(true)

        binding.ivCenterImage.loadImageWithGlide(url)
    }

    override fun setFirstButtonText(text: String) {
        binding.tvPrevious.text = text
    }

    override fun setSecondButtonText(text: String) {
        binding.btNext.text = text
    }

    override fun getParcelable(): TutorialPage? {
        return arguments?.getParcelable(TUTORIAL_PAGE_EXTRA)
    }

    /**
     * action is one of the page's button actions, or empty when the close button was pressed.
     */
    override fun onButtonClicked(action: String) {
        pageActionsListener?.onButtonClicked(action)
    }

    override fun onNoInternet() {
        pageActionsListener?.onNoInternet()
    }

    override fun showErrorDialog() {
        // Confirm and decline both lead to the host's onNoInternet, so the host handles either
        // choice the same way.
        showCustomDialog(R.string.something_unexpected_happened_please_try_again, object : GenericMessageDialog.Listener {
            override fun onConfirmClicked() {
                pageActionsListener?.onNoInternet()
            }

            override fun onDeclineClicked() {
                pageActionsListener?.onNoInternet()
            }

        })
    }

    private fun ImageView.loadImageWithGlide(url: String) {
        Glide
            .with(requireContext())
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true tells Glide the failure is handled, so the target's own
                    // failure handling, such as an error drawable, is skipped.
                    mPresenter.onGlideError()
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the drawable into the ImageView as usual.
                    return false
                }

            })
            .into(this)
    }


    var pageActionsListener: PageActionsListener? = null

    /**
     * Implemented by the host screen to receive the page's button actions and connectivity
     * failures.
     */
    interface PageActionsListener {
        fun onButtonClicked(action: String)
        fun onNoInternet()
    }
}
