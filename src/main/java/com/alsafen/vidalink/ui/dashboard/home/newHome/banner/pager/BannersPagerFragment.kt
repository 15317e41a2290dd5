/*
 * Shows the home's banner carousel and leaves its paging logic to BannersPagerPresenter. The
 * fragment reports page changes and auto-scroll ticks, and the presenter answers with showBanners,
 * showPage and the indicator's visibility. Banners may arrive before the view exists, so they wait
 * in pendingBanners until initViews. A main-thread Handler repeats the auto-scroll every
 * AUTO_SCROLL_MILLIS; it is rescheduled for each new banner set and stopped when the view is
 * destroyed. Taps on the retry view go to the Listener the host sets.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.banner.pager

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alsafen.vidalink.databinding.FragmentBannersPagerBinding
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.tutorial.ViewPagerAdapter
import org.koin.android.ext.android.inject

/**
 * The banner carousel inside the home: a shimmer while loading, a retry view on failure, then
 * one BannerFragment a page, moving on by itself every few seconds.
 */
class BannersPagerFragment :
    NewBaseFragment<BannersPagerContract.View, BannersPagerContract.Presenter, FragmentBannersPagerBinding>(),
    BannersPagerContract.View {

    /**
     * Told when the retry button is tapped.
     */
    interface Listener {
        fun onTryAgainClicked()
    }

    private val mPresenter: BannersPagerContract.Presenter by inject()
    private var listener: Listener? = null
    /**
     * Banners handed over while the view did not exist yet; cleared once they are shown.
     */
    private var pendingBanners: ArrayList<Fragment>? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each run moves one page and then schedules itself again, so the loop lasts until its
     * callbacks are removed.
     */
    private val autoScroll = object : Runnable {
        override fun run() {
            mPresenter.onAutoScroll()
            handler.postDelayed(this, AUTO_SCROLL_MILLIS)
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentBannersPagerBinding =
        FragmentBannersPagerBinding::inflate

    override fun viewInstance(): BannersPagerContract.View = this

    override fun presenterInstance(): BannersPagerContract.Presenter = mPresenter

    override fun getProgressBar(): View? = null

    override fun initViews() {
        // Keeps the presenter's current page in step with swipes, so the next auto-scroll moves on
        // from the page the member chose.
        binding.vpBanners.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mPresenter.onPageSelected(position)
            }
        })
        binding.includeTryAgain.btTryAgain.setOnClickListener { listener?.onTryAgainClicked() }
        // Banners that arrived before the view existed.
        pendingBanners?.let { setupBannersViewPager(it) }
    }

    fun startLoading() {
        // The loading calls can come before the view exists or after it is gone; in either case
        // they do nothing.
        if (view == null) return
        // INVISIBLE rather than GONE keeps the pager's space while the shimmer shows.
        binding.vpBanners.visibility = View.INVISIBLE
        binding.includeTryAgain.root.visibility = View.GONE
        binding.shimmerVpBanners.visibility = View.VISIBLE
        binding.shimmerVpBanners.startShimmer()
    }

    fun stopLoading() {
        if (view == null) return
        binding.shimmerVpBanners.stopShimmer()
        binding.shimmerVpBanners.visibility = View.GONE
    }

    fun showTryAgain() {
        if (view == null) return
        // The shimmer is stopped first so it does not keep running behind the retry view.
        stopLoading()
        binding.vpBanners.visibility = View.GONE
        binding.bannerPageIndicator.visibility = View.GONE
        binding.includeTryAgain.root.visibility = View.VISIBLE
    }

    fun setupBannersViewPager(banners: ArrayList<Fragment>) {
        if (view == null) {
            pendingBanners = banners
            return
        }
        pendingBanners = null
        // The presenter resets its count and page, then calls showBanners back on this fragment.
        mPresenter.onBannersReady(banners)
    }

    override fun showBanners(banners: ArrayList<Fragment>) {
        stopLoading()
        binding.includeTryAgain.root.visibility = View.GONE
        // A new adapter replaces any earlier banner set, so a reload starts again from the first
        // page.
        binding.vpBanners.adapter = ViewPagerAdapter(childFragmentManager, lifecycle, banners)
        binding.vpBanners.visibility = View.VISIBLE
        binding.bannerPageIndicator.setViewPager2(binding.vpBanners)
        // Removing the callback first keeps a single auto-scroll loop when banners arrive more
        // than once.
        handler.removeCallbacks(autoScroll)
        handler.postDelayed(autoScroll, AUTO_SCROLL_MILLIS)
    }

    override fun setIndicatorVisible(isVisible: Boolean) {
        binding.bannerPageIndicator.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showPage(position: Int) {
        binding.vpBanners.setCurrentItem(position, true)
    }

    override fun onDestroyView() {
        // The loop is stopped before the binding goes, because each tick drives the pager through
        // the view.
        handler.removeCallbacks(autoScroll)
        super.onDestroyView()
    }

    companion object {
        /**
         * Five seconds between automatic page moves.
         */
        private const val AUTO_SCROLL_MILLIS = 5000L
    }
}
