/*
 * Defines the two sides of the new home screen: a View that the presenter drives and a Presenter
 * that the screen calls. Banners and pillars each have a matching set of View calls to start and
 * stop loading, deliver the loaded data and offer a retry. The presenter's onTryAgainClicked and
 * fetchBannersAndPillars are the entry points that reload them. The remaining View methods are
 * navigation targets the presenter can open, plus a few queries such as network and VIP area state
 * that it can read before acting.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome

import androidx.fragment.app.Fragment

import com.alsafen.vidalink.model.domain.dashboard.card.Card
import com.alsafen.vidalink.model.domain.life.pillars.Pillar
import com.alsafen.vidalink.mvp.Contract
import com.alsafen.vidalink.ui.dashboard.home.newHome.homeCard.HomeCardFragment
import com.alsafen.vidalink.utils.customViews.ConfigurableDialog

interface NewHomeContract {

    interface View: Contract.View {
        fun openSegment(segmentId: String, segmentTitle: String?, pillarCollor: String?)

        fun openProfile()
        fun setUserNickname(nickname: String)
        fun setLogo(scrollingTextId: String)
        fun showTryAgainBanner()
        /**
         * Banners arrive as a list of already-built fragments rather than as data, so the view
         * only has to place them.
         */
        fun onBannersReady(banners: ArrayList<Fragment>)
        fun startLoadingBanner()
        fun stopLoadingBanner()

        fun showTryAgainPillar()
        fun onPillarsReady(pillars: List<Pillar>, pillarsTitle: String?)
        fun startLoadingPillar()
        fun stopLoadingPillar()

        fun setupCardsViewPager(cards: ArrayList<Card>)
        fun setupCardClickListener(fragment: HomeCardFragment)
        fun isNetworkAvailable(): Boolean

        /**
         * These let the presenter check and close the VIP area or finish the screen, which are the
         * pieces processBackClick has available when handling a back press.
         */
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
        fun openRecipes(color: String?)
        fun openProducts()
        fun openReport()
        fun openNetwork()
        fun openRefund()
        fun openSacFaq(url: String, textToShare: String = "home")
        fun openPillar(pillar: Pillar)
    }

    interface Presenter: Contract.Presenter<View> {
        fun loadInitialData()
        fun fetchCards()
        /**
         * Reloads banners and pillars after a failed load; showOriginalDialogError shows the
         * failure's own message when it fails again.
         */
        fun onTryAgainClicked(fullWidthBanner: Boolean, showOriginalDialogError: Boolean)

        fun checkBenefit()
        /**
         * Only screen is required; color, pillarColor and buttonType default to null, so callers
         * pass just the values the target screen uses.
         */
        fun processAppScreen(screen: String?, color: String? = null, pillarColor: String? = null, buttonType: String? = null)
        fun processBackClick()

        fun showCustomDialog(titleText: Int, msgId: Int)
        fun getSacFaqUrl(): String
        /**
         * fetchInitialConfig also reloads the benefit configuration first; reloadPillars reloads
         * only the pillars.
         */
        fun fetchBannersAndPillars(fullWidthBanner: Boolean, fetchInitialConfig: Boolean, reloadPillars: Boolean = false)
    }
}
