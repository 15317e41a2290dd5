/*
 * Coordinates the default dashboard. At start it requests location, stores the customer list and
 * answers the push types this screen owns. It then loads the feature configuration, which enables
 * the bottom bar and may open a new feature's walkthrough or the home campaign. Shared work such
 * as session, terms, update, tutorials, internal evaluation and ratings is delegated to a
 * BaseDashboardPresenter built with this presenter as its listener. Flags set in onRestart are
 * consumed later: onResume runs the update check and checkReloadBanners reloads the home banners.
 * A feature request runs the tutorial, then the campaign, then the feature, and campaignPage
 * remembers which feature to open when the campaign closes.
 */
package com.alsafen.vidalink.ui.dashboard

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.chatboot.ChatbotPushData
import com.alsafen.vidalink.model.domain.dashboard.HomeOption
import com.alsafen.vidalink.model.domain.report.MktCampaign
import com.alsafen.vidalink.model.factory.localapi.ILocalApiFactory
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.authentication.IGetAuthenticationUseCase
import com.alsafen.vidalink.model.usecase.chatbot.ChatbotUseCaseContract
import com.alsafen.vidalink.model.usecase.dashboard.store.IGetStoreEvaluationUseCase
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.login.IGetUserUseCase
import com.alsafen.vidalink.model.usecase.mktcampaign.getmktcampaign.IGetMktCampaignUseCase
import com.alsafen.vidalink.model.usecase.report.IGetConfigurationFactory
import com.alsafen.vidalink.model.usecase.success.UpdateInformationUseCaseContract
import com.alsafen.vidalink.model.usecase.term.IGetTermUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.google.gson.Gson

/**
 * The default dashboard: the bottom bar (Home, Card, Profile) and its indicator, the benefit
 * configuration that enables the card tab, the dashboard's pushes, the campaigns shown in front of
 * a feature, and back navigation. What it shares with the affinity dashboard runs in base.
 */
class DashboardPresenter(
    private val dataUseCaseContract: DataUseCaseContract,
    getUserUseCase: IGetUserUseCase,
    getAuthenticationUseCase: IGetAuthenticationUseCase,
    getTermUseCase: IGetTermUseCase,
    updateInformationUseCaseContract: UpdateInformationUseCaseContract,
    internalEvaluationUseCaseContract: InternalEvaluationUseCaseContract,
    getStoreEvaluationUseCase: IGetStoreEvaluationUseCase,
    private val localApiFactory: ILocalApiFactory,
    private val schedulerProvider: SchedulerProvider,
    private val preferences: IPreferencesFactory,
    private val chatBotUseCaseContract: ChatbotUseCaseContract,
    private val logFactoryContract: LogFactoryContract,
    private val firebaseDataHelperContract: FirebaseDataHelperContract,
    dataHelperContract: DataHelperContract,
    private val logEventHelperContract: LogEventHelperContract,
    private val getConfigurationFactory: IGetConfigurationFactory,
    private val getMktCampaignUseCase: IGetMktCampaignUseCase
) : BasePresenter<DashboardContract.View>(), DashboardContract.Presenter, BaseDashboardPresenter.Listener {

    /**
     * Receives the same TAG and this presenter as its listener, so base can call back into this
     * class.
     */
    private val base = BaseDashboardPresenter<DashboardContract.View>(
        dataUseCaseContract,
        getUserUseCase,
        getAuthenticationUseCase,
        schedulerProvider,
        preferences,
        getTermUseCase,
        logFactoryContract,
        updateInformationUseCaseContract,
        firebaseDataHelperContract,
        internalEvaluationUseCaseContract,
        getStoreEvaluationUseCase,
        dataHelperContract,
        TAG = TAG,
        listener = this
    )

    /**
     * onNavegationBar replaces this list. loadConfiguration enables the options of whichever list
     * is held when it finishes, so a list loaded after that keeps the enabled flags that
     * localApiFactory gave it.
     */
    private var navigationOptions: MutableList<HomeOption> = mutableListOf()

    /** The feature a campaign is shown in front of; it opens when the campaign closes. */
    private var campaignPage: String? = null
    /**
     * Set on restart and cleared by checkReloadBanners, so the banners reload once each time the
     * screen comes back.
     */
    private var needReloadBanners = false
    /** Set on a restart: the update check waits for the resume, when dialogs may be shown again. */
    private var needCheckUpdate = false

    override fun onInit() {
        // With no view attached nothing starts, including the configuration request.
        val view = mView ?: return
        view.startFusedLocation()
        view.saveCustomers(Gson().toJson(dataUseCaseContract.getCustomers()))
        if (!view.hasLocationPermission()) {
            view.showPermissionsDialog(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }
        // Only a push origin is checked here. Push types that openDashboardPush does not handle
        // are left as they are.
        if (view.isPushOrigin() == true) openDashboardPush(view)
        loadConfiguration()
        base.onInit(view)
    }

    /** The pushes that only this dashboard answers: chats, deliveries and the Natue partner. */
    private fun openDashboardPush(view: DashboardContract.View) {
        // Each handled type calls cleanOriginPush after opening its screen, so the same push is
        // not answered again; any other type falls through untouched.
        when (val type = view.pushType()) {
            "chatbot", "chatbot_push" -> {
                view.initializeChatBoot(true, view.getChatbotPushData(), type, null)
                view.cleanOriginPush()
            }
            "delivery" -> {
                val url = view.getParameterUrl()
                // A missing or empty URL opens the delivery screen without a URL.
                if (url.isNullOrEmpty()) view.callDeliveryScreen() else view.callDeliveryScreenWithUrl(url)
                view.cleanOriginPush()
            }
            "natue" -> {
                // The URL is passed under the "url" key and may be null.
                view.changeFragment(DashboardActivity.NATUE_TAG, bundleOf("url" to view.getParameterUrl()))
                view.cleanOriginPush()
            }
        }
    }

    /** The benefit configuration: once loaded, the card tab opens and the home reloads its banners. */
    private fun loadConfiguration() {
        // The loading state covers the request and is hidden on both success and error.
        view()?.loadingDashboard(true)
        addDisposable(
            getConfigurationFactory.executeFeaturesConfiguration(true, schedulerProvider, TAG)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ configuration ->
                    view()?.loadingDashboard(false)
                    // Enabling every option lets the adapter pass their clicks on; it ignores
                    // clicks on disabled options.
                    navigationOptions.forEach { option -> option.enabled = true }
                    view()?.updateList()
                    // A new feature's walkthrough, until the member has understood it, or else the
                    // home's tutorial and campaign come with this configuration, unless the
                    // internal evaluation is due.
                    if (view()?.isPushOrigin() != true && preferences.getIfNeedShowInternalEvaluation().isEmpty()) {
                        // Picks the first feature that is enabled, has Android walkthrough images
                        // and is being opened for the first time, paired with a copy of its image
                        // list. A new feature with no images is skipped.
                        val walkthrough = configuration.features.firstNotNullOfOrNull { feature ->
                            feature.plataform?.android?.firstAccessGifUrls
                                ?.takeIf { it.isNotEmpty() && feature.isEnable && preferences.isFirstTimeToOpen(feature.feature) }
                                ?.let { gifs -> feature.feature to ArrayList(gifs) }
                        }
                        if (walkthrough != null) view()?.openFirstScreen(walkthrough.second, walkthrough.first)
                        else view()?.verifyIfNeedShowHomeCampaign()
                    }
                }, {
                    view()?.loadingDashboard(false)
                    // On failure, a previously stored configuration is enough to enable the bar.
                    // With none stored, the no-internet dialog is shown and the bar is left as it
                    // was.
                    if (preferences.appConfigurationClass != null) {
                        navigationOptions.forEach { option -> option.enabled = true }
                        view()?.updateList()
                    } else {
                        view()?.showNoInternetDialog()
                    }
                })
        )
    }

    /**
     * Reads mView when each callback runs, so results that arrive after the view detaches are
     * dropped.
     */
    private fun view(): DashboardContract.View? = mView

    override fun onResume() {
        base.onResume()
        // The flag is cleared before the check, so the check runs once per restart, after
        // base.onResume.
        if (needCheckUpdate) {
            needCheckUpdate = false
            base.checkUpdate()
        }
    }

    override fun onRestart() {
        needCheckUpdate = true
        needReloadBanners = true
        mView?.let { if (it.isCardInitialized()) it.reloadCardsTab() }
    }

    override fun onNavegationBar() {
        // Built from the local options using the VIP area flag, then shown with a notification
        // count of 0.
        navigationOptions = localApiFactory.loadNavegationOptions(firebaseDataHelperContract.hasVipAreaAccess()).toMutableList()
        mView?.setNavigationBar(navigationOptions, 0)
    }

    /** Centres the indicator under the option's cell. */
    override fun animateNavigationBar(optionId: Int) {
        val view = mView ?: return
        // An unknown id returns before any division. This also keeps an empty list from dividing
        // by zero.
        val index = navigationOptions.indexOfFirst { it.optionId == optionId }
        if (index < 0) return
        val cellWidth = view.getScreenWidth() / navigationOptions.size
        // The cell width uses integer division, and the indicator's left edge is centred in its
        // cell. For example, a 1080 px screen with 3 options gives 360 px cells, so a 120 px
        // indicator under index 2 starts at 720 + (360 - 120) / 2 = 840.
        view.moveTabIndicatorToX(index * cellWidth + (cellWidth - view.getTabIndicatorWidth()) / 2)
    }

    override fun onIconClicked(homeOption: HomeOption) {
        base.onIconClicked()
        val customer = dataUseCaseContract.getCustomer()
        // Logs the event "menu_<optionId>_clique" with the customer's card number and id; both are
        // null when there is no customer.
        mView?.logRegister(customer?.cardNumber, customer?.customerId?.id, "menu_${homeOption.optionId}_clique")
    }

    override fun onHomeClicked() {
        mView?.reopenHome()
        base.wayToShowFeatures(false)
    }

    override fun onCardClicked() {
        logEventHelperContract.registerLogEvent("menu_cartao_clique")
    }

    override fun onProfileClicked() {
        logEventHelperContract.registerLogEvent("menu_perfil_clique")
    }

    override fun chatClicked() {
        // A plain chat: not from a push, with no push data, type or pillar.
        mView?.initializeChatBoot(false, null, null, null)
    }

    override fun checkReloadBanners() {
        if (needReloadBanners) {
            needReloadBanners = false
            mView?.reloadBanners()
        }
    }

    /** The tutorial first, then a campaign, then the feature itself. */
    override fun fetchTutorial(tutorialPage: String) {
        // When base shows a tutorial, this call stops there, so neither the campaign nor the
        // feature is reached.
        if (base.showTutorialIfNeeded(tutorialPage)) return
        val campaign = getMktCampaignUseCase.call(tutorialPage)
        if (campaign != null) {
            // Remembered so onCampaignClosed can open this feature after the campaign.
            campaignPage = tutorialPage
            mView?.showCampaign(campaign)
        } else {
            base.openAfterTutorial(tutorialPage)
        }
    }

    override fun closeInternalEvaluation(isInternalClose: Boolean) {
        base.closeInternalEvaluation(isInternalClose)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        base.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionResult(requestCode: Int, grantResults: IntArray) {
        base.onRequestPermissionResult(requestCode, grantResults)
    }

    /** Back closes what is open over the screen first, then returns to the home. */
    override fun onBackPressed() {
        val view = mView ?: return
        when {
            view.internalEvaluationIsVisible() == View.VISIBLE -> base.closeInternalEvaluation(false)
            view.isLifeHighlightDialogVisible() -> view.closeLifeHighlightDialog()
            !view.isHomeActiveFragment() -> view.backToHome()
            else -> view.sendBackClickToHome()
        }
    }

    override fun onCampaignClosed(campaign: MktCampaign) {
        // The pending page is cleared before anything opens. A home campaign opens nothing more.
        val page = campaignPage
        campaignPage = null
        if (page != MktCampaign.HOME) base.openAfterTutorial(page)
    }

    override fun onOpenAppFunctionClicked(campaign: MktCampaign) {
        campaignPage = null
        // Opens the campaign's own app function, which need not be the feature that showed the
        // campaign.
        base.openAfterTutorial(campaign.appFunction)
    }

    override fun openLifechatChat(appFunction: String, chatBotData: ChatbotPushData) {
        // Dropping the pending page keeps a later campaign close from also opening that feature.
        campaignPage = null
        mView?.initializeChatBoot(false, chatBotData, appFunction, null)
    }

    override fun onPushLifeReceived(event: DashboardActivity.LifePushEvent) {
        // Wraps the event URL as chat data and opens it as "chatbot_push", the same type that a
        // launching chat push uses.
        mView?.initializeChatBoot(true, ChatbotPushData(chatUrl = event.url), "chatbot_push", null)
    }

    override fun callProductScreenFromPush() {
        animateNavigationBar(HomeOption.HOME_ID)
    }

    override fun getCompanyPosition(): Int = base.getCompanyPosition()

    override fun setCompanyPosition(companyPosition: Int) {
        base.setCompanyPosition(companyPosition)
    }

    override fun getIsPopBackstack(): Boolean = base.getIsPopBackstack()

    override fun setIsPopBackstack() {
        base.setIsPopBackstack()
    }

    companion object {
        private const val TAG = "DashboardPresenter"
    }
}
