package com.alsafen.vidalink.ui.dashboard.home.newHome.banner.pager

import androidx.fragment.app.Fragment
import com.alsafen.vidalink.mvp.Contract

/** The home's banner carousel: loading, retry, the banners and their page indicator. */
interface BannersPagerContract {
    interface View : Contract.View {
        fun showBanners(banners: ArrayList<Fragment>)
        fun setIndicatorVisible(isVisible: Boolean)
        fun showPage(position: Int)
    }

    interface Presenter : Contract.Presenter<View> {
        fun onBannersReady(banners: ArrayList<Fragment>)
        fun onPageSelected(position: Int)
        /** Moves the carousel on by one page, back to the first after the last. */
        fun onAutoScroll()
    }
}
