package com.alsafen.vidalink.ui.dashboard.home.newHome

import androidx.fragment.app.Fragment

import com.alsafen.vidalink.model.domain.dashboard.card.Card
import com.alsafen.vidalink.model.domain.life.pillars.Pillar
import com.alsafen.vidalink.mvp.Contract
import com.alsafen.vidalink.ui.dashboard.home.newHome.homeCard.HomeCardFragment
import com.alsafen.vidalink.utils.customViews.ConfigurableDialog

/**
 * Contract between the home screen and its presenter. It covers banners, pillars, cards, the VIP
 * area and navigation targets.
 */
interface NewHomeContract {

    interface View: Contract.View {
        fun openSegment(url: String, segmentTitle: String, segmentColor: String)

        fun openProfile()
        fun setUserNickname(nickname: String)
        fun setLogo(scrollingTextId: String)
        fun showTryAgainBanner()
        fun onBannersReady(banners: ArrayList<Fragment>)
        fun startLoadingBanner()
        fun stopLoadingBanner()

        fun showTryAgainPillar()
        fun onPillarsReady(pillars: List<Pillar>, pillarsTitle: String)
        fun startLoadingPillar()
        fun stopLoadingPillar()

        fun setupCardsViewPager(cards: ArrayList<Card>)
        fun setupCardClickListener(fragment: HomeCardFragment)
        fun isNetworkAvailable(): Boolean

        fun isVipAreaShowing(): Boolean
        fun finish()
        fun closeVipArea()
        fun openExternalUrl(url: String)

        fun redirectToLogin()

        fun openInternalUrl(url: String)

        fun showWarningPopUp(
            imageRes: Int,
            popUpTitle: Int,
            popUpBody: Int,
            confirmButtonText: Int,
            cancelButtonText: Int,
            titleColor: Int,
            listener: ConfigurableDialog.Listener
        )

        fun openRefill()
        fun openRecipes(pagerTabSelected: String)
        fun openProducts()
        fun openReport()
        fun openNetwork()
        fun openRefund()
        /**
         * textToShare defaults to "home" when the caller gives nothing.
         */
        fun openSacFaq(url: String, textToShare: String = "home")
        fun openPillar(pillar: Pillar)
    }

    interface Presenter: Contract.Presenter<View> {
        fun loadInitialData()
        fun fetchCards()
        /**
         * Each flag picks the section to reload, so a failed banner load can be retried without
         * refetching pillars.
         */
        fun onTryAgainClicked(shouldLoadBannerData: Boolean, shouldLoadPillarData: Boolean)

        fun checkBenefit()
        fun processAppScreen(screen: String, segmentId: String? = null, segmentTitle: String? = null, segmentColor: String? = null)
        fun processBackClick()

        fun showCustomDialog(titleText: Int, msgId: Int)
        fun getSacFaqUrl(): String
        /**
         * shouldCallApi defaults to shouldLoadPillarData, so a banner-only load skips the API
         * unless the caller passes true.
         */
        fun fetchBannersAndPillars(shouldLoadBannerData: Boolean, shouldLoadPillarData: Boolean, shouldCallApi: Boolean= shouldLoadPillarData)
    }
}
