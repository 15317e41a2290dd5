/*
 * Shows one banner as a page. The banner travels as a parcelable fragment argument, and the
 * injected presenter reads it through getBanner, loads its image, and calls back into one of the
 * navigation methods here when the root view is tapped. App-screen and external-url navigation is
 * passed to the Listener set by the host, while the chat screen, the internal web screen and the
 * highlight dialog are started directly.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.banner.page

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.alsafen.vidalink.databinding.FragmentBannerBinding
import com.alsafen.vidalink.model.domain.life.pillars.Banner
import com.alsafen.vidalink.model.domain.life.pillars.SubTypeData
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.chatbot.activity.ChatBotActivity
import com.alsafen.vidalink.ui.dashboard.home.WebViewAllowedUrlsActivity
import com.alsafen.vidalink.ui.dashboard.life.pillars.highlightdialog.HighlightDialogFragment
import com.alsafen.vidalink.utils.androidutils.MySlideActivityAnimation
import com.bumptech.glide.Glide

import org.koin.android.ext.android.inject

class BannerFragment: NewBaseFragment<BannerContract.View, BannerContract.Presenter, FragmentBannerBinding>(), BannerContract.View {
    /**
     * Set by the host after creation; while it is null, app-screen and external-url banners do
     * nothing when tapped.
     */
    var listener: Listener? = null
    private val mPresenter: BannerContract.Presenter by inject()

    companion object {
        private const val BANNER = "BannerFragment.BANNER"

        // Keeping the banner in arguments rather than in a field means it is still available if
        // the system recreates the fragment.
        fun newInstance(banner: Banner): BannerFragment {
            return BannerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BANNER, banner)
                }
            }
        }
    }

    override fun viewInstance(): BannerContract.View = this
    override fun presenterInstance(): BannerContract.Presenter = mPresenter
    override fun getBindingInflater(): (LayoutInflater) -> FragmentBannerBinding = FragmentBannerBinding::inflate

    override fun getBanner(): Banner? {
       return arguments?.getParcelable(BANNER)
    }

    override fun initViews() {
        mPresenter.onInit()
        binding.root.setOnClickListener {
            mPresenter.onBannerClicked()
        }

        binding.tvTextForTests.visibility = View.GONE
    }

    //region Banner Contract
    override fun loadBannerImage(imageUrl: String) {
        Glide.with(requireContext())
            .load(imageUrl)
            .into(binding.ivImage)
    }

    override fun callLifeScreen(
        url: String?,
        title: String,
        color: String?,
        segmentId: String?
    ) {
        // The url and segment extras are only added when present, while the title is always set
        // and the color is put even when null; the screen is started for a result with request
        // code 3001.
        val intent = Intent(requireContext(), ChatBotActivity::class.java)
        if (url != null) {
            intent.putExtra("EXTRA_CHAT_BOT_URL", url)
        }
        if (segmentId != null) {
            intent.putExtra("EXTRA_SEGMENT_ID", segmentId)
        }
        intent.putExtra("EXTRA_SEGMENT_TITLE", title)
        intent.putExtra("EXTRA_PILLAR_COLOR", color)
        startActivityForResult(intent, 3001, MySlideActivityAnimation.TRANSLATE_LEFT)
    }

    override fun showHighlightDialog(data: SubTypeData) {
        // Uses the child fragment manager, so the dialog belongs to this banner page rather than
        // to the host.
        HighlightDialogFragment.newInstance(data)
            .show(childFragmentManager, HighlightDialogFragment::class.java.name)
    }

    override fun callInternalWebView(url: String) {
        val intent = Intent(requireContext(), WebViewAllowedUrlsActivity::class.java)
        intent.putExtra("WEBSITE_ADDRESS", url)
        startActivity(intent)
    }

    override fun callAppScreen(screen: String) {
        listener?.openScreen(screen)
    }

    override fun openExternalUrl(url: String) {
        listener?.openExternalUrl(url)
    }
    //endregion

    override fun getProgressBar(): View? = null

    interface Listener {
        fun openExternalUrl(url: String)
        fun openScreen(screen: String)
    }
}
