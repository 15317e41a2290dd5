/*
 * Declares the default dashboard's screen and presenter contracts, plus two small callback
 * interfaces for hosted screens. DashboardPresenter implements Presenter and drives View. View
 * extends BaseDashboardView, so the shared session, tutorial and evaluation steps come with it,
 * and it adds the bottom bar, chat, delivery, location and campaign calls. The host passes itself
 * as Fragments to each DashboardFragment, so those screens can switch screens and toggle the
 * loading state without holding the host's concrete type.
 */
package com.alsafen.vidalink.ui.dashboard

import android.content.Intent
import android.os.Bundle

import com.alsafen.vidalink.model.domain.chatboot.ChatbotPushData
import com.alsafen.vidalink.model.domain.dashboard.HomeOption
import com.alsafen.vidalink.model.domain.feature.FirstAccessGifUrls
import com.alsafen.vidalink.model.domain.life.pillars.Pillar
import com.alsafen.vidalink.model.domain.report.MktCampaign
import com.alsafen.vidalink.mvp.Contract

import java.util.ArrayList

interface DashboardContract {

    /** Implemented by the dashboard hosts; the medicine screens change screens through it. */
    interface Fragments {
        /**
         * tag names the screen to show; bundle carries its arguments and may be null.
         */
        fun changeFragment(tag: String, bundle: Bundle?)
        fun loadingDashboard(onLoading: Boolean)
    }

    /** A screen that the dashboard host hands its Fragments callback when attached. */
    interface DashboardFragment {
        fun setDashboardCallback(callback: Fragments)
    }

    interface View : BaseDashboardView {
        fun saveCustomers(json: String)
        /**
         * DashboardPresenter builds the list from the stored navigation options and always passes
         * 0 as the notification count.
         */
        fun setNavigationBar(navigationList: MutableList<HomeOption>, notifications: Int)
        fun sendBackClickToHome()
        fun isCardInitialized(): Boolean
        fun reloadCardsTab()
        fun callRefundScreen()
        fun getScreenWidth(): Int
        fun getTabIndicatorWidth(): Int
        fun convertDpToPx(dpValue: Float): Int
        /**
         * Receives the indicator's left edge in pixels, computed in
         * DashboardPresenter.animateNavigationBar from getScreenWidth and getTabIndicatorWidth.
         */
        fun moveTabIndicatorToX(xPosition: Int)
        fun onIconClicked(homeOption: HomeOption)
        fun reloadProfileDeleteUrl()
        fun isProfileInitialized(): Boolean
        /**
         * Receives a copy of the walkthrough images of the first enabled feature not yet opened,
         * together with that feature's name.
         */
        fun openFirstScreen(gifsUrl: ArrayList<FirstAccessGifUrls>, featureName: String)
        fun showHighlightDialogAgain()
        fun needShowHighlightDialogAgain(): Boolean
        /**
         * isOpenedByPush is true only for push origins. pushType carries the push type, or a
         * campaign's app function for a campaign chat, and is null for a plain chat click.
         */
        fun initializeChatBoot(isOpenedByPush: Boolean, chatPushData: ChatbotPushData?, pushType: String?, pillar: Pillar?)
        fun isHomeSelected(): Boolean
        fun reloadBanners()
        fun logRegister(cardNumber: String?, ct: String?, tag: String)
        fun callDeliveryScreenWithUrl(url: String)
        fun callDeliveryScreen()
        fun changeFragment(tag: String, bundle: Bundle?)
        fun startFusedLocation()
        fun loadingDashboard(onLoading: Boolean)
        fun hasLocationPermission(): Boolean
        /**
         * Redraws the bottom bar after the presenter enables its options.
         */
        fun updateList()
        fun getRecipeId(): String?
        fun getPushColor(): String?
        fun getParameterUrl(): String?
        fun getChatbotPushData(): ChatbotPushData?
        fun getCurrentTagOpened(): String?
        fun showPopUpToExtendPlan()
        fun getScreenName(): String
        fun showLocationPermissionDialog(msgId: Int? = null)
        fun showConfirmPopUp(msgId: Int)
        fun showNoInternetDialog()
        /**
         * The presenter's back handling uses this: when any screen other than the home is active,
         * back returns to the home first.
         */
        fun isHomeActiveFragment(): Boolean
        fun isMedicineMainFragment(): Boolean
        fun backToHome()
        fun isLifeHighlightDialogVisible(): Boolean
        fun closeLifeHighlightDialog()
        fun showCampaign(campaign: MktCampaign)
        fun showMedicineScreen()
        fun backToPillarsScreen()
        fun isLifePillarsScreen(): Boolean
        fun isMainLifeActiveFragment(): Boolean
        fun mainLifeIsVisibleToUser(): Boolean
        fun openChatBoot()
        fun openMap()
        fun reopenHome()
        fun onUpdateHomeName()
    }

    /**
     * DashboardPresenter forwards several of these unchanged to BaseDashboardPresenter.
     */
    interface Presenter : Contract.Presenter<View> {
        fun onInit()
        fun onResume()
        fun onRestart()
        fun onNavegationBar()
        fun animateNavigationBar(optionId: Int)
        fun onIconClicked(homeOption: HomeOption)
        fun onHomeClicked()
        fun onCardClicked()
        fun onProfileClicked()
        fun chatClicked()
        fun checkReloadBanners()
        /**
         * tutorialPage names the feature. It also picks the campaign to show and the screen to
         * open after both.
         */
        fun fetchTutorial(tutorialPage: String)
        fun closeInternalEvaluation(isInternalClose: Boolean)
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun onRequestPermissionResult(requestCode: Int, grantResults: IntArray)
        fun onBackPressed()
        fun onCampaignClosed(campaign: MktCampaign)
        fun onOpenAppFunctionClicked(campaign: MktCampaign)
        fun openLifechatChat(appFunction: String, chatBotData: ChatbotPushData)
        fun onPushLifeReceived(event: DashboardActivity.LifePushEvent)
        /**
         * The company position is stored in BaseDashboardPresenter; these two methods only
         * delegate.
         */
        fun getCompanyPosition(): Int
        fun setCompanyPosition(companyPosition: Int)
        fun getIsPopBackstack(): Boolean
        fun setIsPopBackstack()
    }
}
