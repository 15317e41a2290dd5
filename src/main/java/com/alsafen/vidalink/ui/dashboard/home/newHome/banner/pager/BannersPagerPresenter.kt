/*
 * Tracks the banner count and the page on screen so that each auto-scroll tick moves to the next
 * page. With 3 banners, page 2 goes to (2+1)%3 = 0; with one banner or none, nothing moves.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.banner.pager

import androidx.fragment.app.Fragment
import com.alsafen.vidalink.mvp.BasePresenter

class BannersPagerPresenter : BasePresenter<BannersPagerContract.View>(), BannersPagerContract.Presenter {

    private var count = 0
    private var current = 0

    override fun onBannersReady(banners: ArrayList<Fragment>) {
        count = banners.size
        current = 0
        mView?.showBanners(banners)
        // The dots only help when there is more than one banner.
        mView?.setIndicatorVisible(count > 1)
    }

    override fun onPageSelected(position: Int) {
        current = position
    }

    override fun onAutoScroll() {
        if (count > 1) mView?.showPage((current + 1) % count)
    }
}
