/*
 * Shows a promo card screen whose content is pushed in by the Koin-injected presenter through the
 * setter methods below, while the card itself comes from the navigation arguments via promoCard.
 * initViews hides the toolbar and progress bar of the RegisterSharedViewModel shared with the
 * host, then calls the presenter's onInit, then routes the close and button clicks. onStop shows
 * the toolbar again. Header and center images load through Glide, and any load failure is reported
 * back to the presenter.
 */
package com.alsafen.vidalink.ui.promoCard

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentPromoCardBinding
import com.alsafen.vidalink.model.domain.promoCard.PromoCard
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.newLogin.RegisterSharedViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PromoCardFragment : NewBaseFragment<PromoCardContract.View, PromoCardContract.Presenter, FragmentPromoCardBinding>(), PromoCardContract.View{

    private val mPresenter: PromoCardContract.Presenter by inject()
    private val viewModel: RegisterSharedViewModel by sharedViewModel()
    private val args: PromoCardFragmentArgs by navArgs()

    override fun viewInstance(): PromoCardContract.View = this

    override fun presenterInstance(): PromoCardContract.Presenter  = mPresenter

    override fun getBindingInflater(): (LayoutInflater) -> FragmentPromoCardBinding = FragmentPromoCardBinding::inflate

    override fun initViews() {
        // The shared view model is told the screen is "promo_card" and that the toolbar and
        // progress bar should be hidden while this card is on screen.
        viewModel.sendScreenName("promo_card")
        viewModel.setToolbarVisible(false)
        viewModel.setProgressBarVisible(false)
        mPresenter.onInit()
        binding.ivClose.setOnClickListener {
            close()
        }
        binding.btFirst.setOnClickListener {
            mPresenter.onFirstButtonClick()
        }
        binding.btSecond.setOnClickListener {
            mPresenter.onSecondButtonClick()
        }
    }


    /**
     * Undoes the toolbar hiding from initViews when the screen stops; the progress bar is left
     * hidden.
     */
    override fun onStop() {
        super.onStop()
        viewModel.setToolbarVisible(true)
    }

    /**
     * This screen has no progress bar of its own, so the base class gets null.
     */
    override fun getProgressBar(): View? {
        return null
    }

    override fun setTitle(text: String) {
        binding.tvTitle.text = text
    }

    override fun setSubtitle(text: String) {
        binding.tvSubtitle.text = text
    }

    override fun setFirstButtonText(text: String) {
        binding.btFirst.text = text
    }

    override fun setSecondButtonText(text: String) {
        binding.btSecond.text = text
    }

    override fun setHeaderImage(image: String) {
        loadHeaderImageWithGlide(ivHeader = binding.ivHeader,image)
    }

    override fun setCenterImage(image: String) {
        // The image view is shown before loading starts, so a Glide failure leaves an empty
        // visible view rather than the animation.
        setCenterImageVisible(true)
        loadImageWithGlide(ivCenterImage = binding.ivCenterImage,image)
    }

    override fun setCenterGif(gif: String) {
        setCenterImageVisible(false)
        binding.lavCenter.setAnimationFromUrl(gif)
    }

    // Switches the center area between the static image and the Lottie animation
    private fun setCenterImageVisible(visible: Boolean){
        // true gives lavCenter GONE and ivCenterImage VISIBLE; false gives lavCenter VISIBLE and
        // ivCenterImage INVISIBLE, so the image view still takes up layout space.
        binding.lavCenter.visibility = if(visible) View.GONE else View.VISIBLE
        binding.ivCenterImage.visibility = if(visible) View.VISIBLE else View.INVISIBLE
    }

    override fun openUrlInternally(url: String) {
        try {
            // Any exception from parsing or launching is caught, for example
            // ActivityNotFoundException when no app handles the URI, and the user sees a generic
            // error dialog instead of a crash.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            showCustomDialog(R.string.something_unexpected_happened_please_try_again)
        }
    }

    override fun openSacFaq() {
        viewModel.openSacFaq()
        // After handing FAQ opening to the shared view model, the whole layout of this fragment is
        // hidden.
        binding.root.visibility = View.GONE
    }

    override fun close() {
        // With inclusive set to false, introFragment stays on the stack and every destination
        // above it, this one included, is popped.
        findNavController().popBackStack(R.id.introFragment, false)
    }

    override val promoCard: PromoCard
        get() = args.promoCard

    /**
     * Center images use centerCrop to fill the view. In onLoadFailed, returning true marks the
     * failure as handled, so Glide does not pass it on to the target. In onResourceReady,
     * returning false lets Glide set the drawable normally.
     */
    private fun loadImageWithGlide(ivCenterImage: ImageView, url: String){
        Glide.with(requireContext())
            .load(url)
            .centerCrop()
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                    mPresenter.onGlideError()
                    return true
                }

                override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    return false
                }
            })
            .into(ivCenterImage)
    }

    /**
     * Same listener handling as the center loader, but with centerInside, so the whole header
     * image fits inside the view and is never cropped.
     */
    private fun loadHeaderImageWithGlide(ivHeader: ImageView, url: String){
        Glide.with(requireContext())
            .load(url)
            .centerInside()
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                    mPresenter.onGlideError()
                    return true
                }

                override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    return false
                }
            })
            .into(ivHeader)
    }

}
