/*
 * Presents the home screen. loadInitialData sends a member with no stored customer to login;
 * otherwise it sets the greeting and the configured logo. fetchBannersAndPillars makes one server
 * call, and its body feeds both the banner carousel (from headers) and the pillar list, each area
 * with its own loading and retry state. processAppScreen turns a tapped link into an internal or
 * external web page or a named app screen. Async callbacks read mView again, so a view that has
 * gone by then gets no calls.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome

import android.net.Uri
import androidx.fragment.app.Fragment
import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.urlHelper.UrlHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.factory.user.UserFactoryContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.model.usecase.vipArea.VipAreaFactoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.home.newHome.banner.page.BannerFragment

/**
 * The home: the greeting and logo, the member's cards, the banners and the wellness pillars
 * (both from the member's pillars on the server), and the app screens a link names.
 */
class NewHomePresenter(
    private val userUseCase: IUserUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val createIUrlHelper: UrlHelperContract,
    private val logFactory: LogFactoryContract,
    private val userFactory: UserFactoryContract,
    private val createIVipAreaFactory: VipAreaFactoryContract,
    private val createIPreferencesFactory: IPreferencesFactory,
    private val dataHelper: DataHelperContract
) : BasePresenter<NewHomeContract.View>(), NewHomeContract.Presenter {

    override fun loadInitialData() {
        val view = mView ?: return
        // Login is needed only when both customer sources are empty; either one alone is enough to
        // stay on the home.
        if (dataHelper.getCustomer() == null && createIPreferencesFactory.getLoggedCustomer2() == null) {
            return view.redirectToLogin()
        }
        // A null greeting name is shown as an empty string.
        view.setUserNickname(userFactory.getGreetingName().orEmpty())
        checkBenefit()
    }

    override fun fetchCards() {
        // With no cards the carousel is left as it is rather than set up empty.
        val cards = userFactory.getCards()
        if (cards.isNotEmpty()) mView?.setupCardsViewPager(cards)
    }

    /** The benefit's own logo, once its configuration is known. */
    override fun checkBenefit() {
        // A missing configuration, or a null or blank logo URL, leaves the current logo in place.
        createIPreferencesFactory.appConfigurationClass?.homeLogoUrl
            ?.takeIf { it.isNotBlank() }
            ?.let { mView?.setLogo(it) }
    }

    override fun fetchBannersAndPillars(fullWidthBanner: Boolean, fetchInitialConfig: Boolean, reloadPillars: Boolean) {
        val view = mView ?: return
        // Offline, the banner retry shows only on a full load, because reloadPillars keeps the
        // banners already on screen; the pillar retry always shows.
        if (!view.isNetworkAvailable()) {
            if (!reloadPillars) view.showTryAgainBanner()
            view.showTryAgainPillar()
            return
        }
        if (!reloadPillars) view.startLoadingBanner()
        view.startLoadingPillar()
        addDisposable(
            createIVipAreaFactory.loadPillars()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    mView?.let {
                        // One response fills both areas: its headers become banners and its
                        // pillars become the pillar list.
                        val body = response.body
                        if (!reloadPillars) {
                            val banners = ArrayList<Fragment>()
                            // Each header becomes its own BannerFragment page, in the order the
                            // server sent them.
                            body?.headers?.forEach { banner -> banners.add(BannerFragment.newInstance(banner)) }
                            it.stopLoadingBanner()
                            // A null body or an empty header list is treated as a banner failure
                            // and shows the retry view.
                            if (banners.isEmpty()) it.showTryAgainBanner() else it.onBannersReady(banners)
                        }
                        it.stopLoadingPillar()
                        // On success the pillar area never shows a retry. A null body gives an
                        // empty list, with the title taken from the app configuration when one is
                        // loaded.
                        it.onPillarsReady(body?.pillars.orEmpty(), createIPreferencesFactory.appConfigurationClass?.pillarsTitle)
                    }
                }, { error ->
                    mView?.let {
                        // On error both areas leave loading and show their retry, but the banner
                        // area only when this call was loading it.
                        if (!reloadPillars) {
                            it.stopLoadingBanner()
                            it.showTryAgainBanner()
                        }
                        it.stopLoadingPillar()
                        it.showTryAgainPillar()
                    }
                    // hasInternet is true because the offline case returned before the request was
                    // made; the log call's own success and failure are both ignored.
                    logFactory.generalLog(
                        errorLog = error.stackTraceToString(),
                        errorDescription = "Erro ao carregar banners e pilares",
                        screenOrMethod = "NewHomePresenter",
                        hasInternet = true
                    ).subscribeOn(schedulerProvider.io()).subscribe({}, {})
                })
        )
    }

    override fun onTryAgainClicked(fullWidthBanner: Boolean, showOriginalDialogError: Boolean) {
        // Retrying repeats the shared fetch with fetchInitialConfig set to false.
        fetchBannersAndPillars(fullWidthBanner, false)
    }

    /**
     * A web address opens inside the app when it is allowed there, else outside; "?screen=..."
     * names an app screen.
     */
    override fun processAppScreen(screen: String?, color: String?, pillarColor: String?, buttonType: String?) {
        val view = mView ?: return
        // A null or blank link shows the generic error dialog.
        if (screen.isNullOrBlank()) return view.showCustomDialog(R.string.something_unexpected_happened_please_try_again)
        // Any link starting with "http", so "https" as well, is treated as a web address. It opens
        // inside the app only when the URL helper both allows it and says to open it internally.
        if (screen.startsWith("http")) {
            if (createIUrlHelper.isUrlAllowed(screen) && createIUrlHelper.shouldOpenInternally(screen)) view.openInternalUrl(screen)
            else view.openExternalUrl(screen)
            return
        }
        when (Uri.parse(screen).getQueryParameter("screen") ?: screen) {
            "refil" -> view.openRefill()
            "profile" -> view.openProfile()
            "recipes" -> view.openRecipes(color ?: pillarColor)
            "products" -> view.openProducts()
            "report" -> view.openReport()
            "network" -> view.openNetwork()
            "refund" -> view.openRefund()
            "lifechat" -> view.openSacFaq(getSacFaqUrl())
            else -> view.showCustomDialog(R.string.something_unexpected_happened_please_try_again)
        }
    }

    /** Back closes an open pillar area, else leaves the app. */
    override fun processBackClick() {
        val view = mView ?: return
        if (view.isVipAreaShowing()) view.closeVipArea() else view.finish()
    }

    override fun showCustomDialog(titleText: Int, msgId: Int) {
        mView?.showCustomDialog(titleText, msgId)
    }

    /**
     * Empty when the configuration or its FAQ URL is missing; the "lifechat" screen passes this on
     * unchanged.
     */
    override fun getSacFaqUrl(): String = createIPreferencesFactory.appConfigurationClass?.sacFaqURL.orEmpty()
}
