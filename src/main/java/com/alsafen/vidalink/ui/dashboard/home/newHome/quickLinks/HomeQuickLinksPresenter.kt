/*
 * Loads quick links through a use case, hides some of them according to app configuration flags,
 * and sends taps on them to view navigation methods while logging analytics events.
 * fetchQuickLinks checks connectivity and a failure counter before it requests. Its success path
 * resets the counter, filters the list and shows it. Its error path logs the failure, and some
 * failure kinds raise the counter, so that from the fourth counted failure fetches stop and show
 * an error dialog instead. View calls go through the nullable mView and do nothing while it is
 * null.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.quickLinks

import android.net.UrlQuerySanitizer
import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.dashboard.QuickLink
import com.alsafen.vidalink.model.domain.home.QuickLinksResponseBody
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.home.IGetQuickLinksUseCase
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.LogUtils
import com.alsafen.vidalink.utils.androidutils.executeRequest
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

class HomeQuickLinksPresenter(
    private val scheduler: SchedulerProvider,
    private val mLogFactory: LogFactoryContract,
    private val getQuickLinksUseCase: IGetQuickLinksUseCase,
    private val mLogEventHelper: LogEventHelperContract,
    private val mPreferencesFactory: IPreferencesFactory
) : BasePresenter<HomeQuickLinksContract.View>(), HomeQuickLinksContract.Presenter {

    /**
     * Counted in onRequestError for timeouts, HTTP 5xx and UnknownHostException; only a successful
     * response sets it back to 0, and fetchQuickLinks refuses to request once it reaches 4.
     */
    private var failedLoadingAttempts = 0

    /**
     * The offline check runs only when a view is attached; with mView null the dispatch still runs
     * and logs events. The type is matched in lowercase, so "AppFunction" works, and a null or
     * unknown type does nothing.
     */
    override fun onQuickLinkClicked(quickLink: QuickLink) {
        mView?.let {
            if (!it.isNetworkAvailable()) {
                it.showErrorDialog(R.string.you_are_offline_please_try_again, R.string.ok)
                return
            }
        }

        when (quickLink.type?.lowercase()) {
            "appfunction" -> {
                // An appfunction link with a null url is ignored.
                quickLink.url?.let {
                    redirectToAppScreen(it, quickLink)
                }
            }
            "external" -> {
                // The link name goes into the event unchanged, e.g. name "Blog" gives
                // "home_bt_Bloghome_clique"; a null name is formatted as "null".
                mLogEventHelper.registerLogEvent(String.format("home_bt_%shome_clique", quickLink.name))
                mView?.callExternalWebsite(quickLink.url.orEmpty())
            }
            "lifechat" -> {
                mLogEventHelper.registerLogEvent("home_bt_sacfaqlinkhome_clique")
                mView?.callChatBot(quickLink.url.orEmpty())
            }
        }
    }

    private fun redirectToAppScreen(url: String, quickLink: QuickLink) {
        val splittedUrl = url.split("=")
        val sanitizer = UrlQuerySanitizer()
        // Unregistered parameters must be allowed, or getValue would return null for every key
        // read below; values keep every character except NUL.
        sanitizer.allowUnregisteredParamaters = true
        sanitizer.unregisteredParameterValueSanitizer = UrlQuerySanitizer.getAllButNulLegal()
        sanitizer.parseUrl(url)

        // With a single "=", at most one of these exact matches can hold, because splittedUrl[1]
        // is the whole text after it.
        if (splittedUrl[1] == "refil") {
            mLogEventHelper.registerLogEvent("home_bt_refillinkhome_clique")
            mView?.callRefill()
        }
        if (splittedUrl[1] == "profile") {
            mLogEventHelper.registerLogEvent("home_bt_perfillinkhome_clique")
            mView?.callProfile()
        }
        if (splittedUrl[1] == "card") {
            mLogEventHelper.registerLogEvent("home_bt_cartaolinkhome_clique")
            mView?.callCards()
        }
        if (splittedUrl[1] == "refund") {
            mLogEventHelper.registerLogEvent("home_bt_reembolsolinkhome_clique")
            mView?.callRefund()
        }
        if (splittedUrl[1] == "products") {
            mLogEventHelper.registerLogEvent("home_bt_produtoslinkhome_clique")
            mView?.callProducts()
        }
        if (splittedUrl[1] == "network") {
            mLogEventHelper.registerLogEvent("home_bt_redelinkhome_clique")
            mView?.callNetwork()
        }
        if (splittedUrl[1] == "report") {
            mLogEventHelper.registerLogEvent("home_bt_extratolinkhome_clique")
            mView?.callReport()
        }
        if (splittedUrl[1] == "natue") {
            mView?.callNatue()
        }
        // Recipes also matches a deeplink=recipes parameter anywhere in the query. Otherwise only
        // urls with two or more "=" reach the pillar and segment branch. For example,
        // "x?screen=segment&segmentId=3" splits into three pieces whose second piece,
        // "segment&segmentId", matches no key above, so it ends up in the segment branch.
        if (splittedUrl[1] == "recipes" || sanitizer.getValue("deeplink") == "recipes") {
            mLogEventHelper.registerLogEvent("home_bt_receitalinkhome_clique")
            mView?.callRecipes(sanitizer.getValue("segmentColor"))
        } else if (splittedUrl.size > 2) {
            // Pillars is tested first, so a url containing both "pillars" and "segment" opens the
            // pillar screen.
            if (url.contains("pillars")) {
                val pillarId = sanitizer.getValue("id")
                val pillarTitle = sanitizer.getValue("title")
                val pillarColor = sanitizer.getValue("color")
                // Only "true" in any case gives true; a missing parameter gives false.
                val isFixed = java.lang.Boolean.parseBoolean(sanitizer.getValue("isFixedPillar"))
                mLogEventHelper.registerLogEvent(String.format("home_bt_%s_linkhome_clique", quickLink.name))
                mView?.callPillars(pillarId, pillarTitle, pillarColor, isFixed)
            } else if (url.contains("segment")) {
                val segmentId = sanitizer.getValue("segmentId")
                // The name is lowercased and spaces become underscores, e.g. "Mental Health" logs
                // "home_bt_mental_health_linkhome_clique".
                mLogEventHelper.registerLogEvent(String.format("home_bt_%s_linkhome_clique", quickLink.name?.lowercase()?.replace(" ", "_")))
                // The link's own segmentColor wins over the pillarCollor query value.
                val segmentColor = quickLink.segmentColor ?: sanitizer.getValue("pillarCollor")
                mView?.callSegment(segmentId, quickLink.name.orEmpty(), segmentColor)
            }
        }
    }

    /**
     * While offline, shows the dialog and keeps the retry option; online, it refetches, which
     * still obeys the attempt limit.
     */
    override fun onTryAgainClicked() {
        mView?.let {
            if (!it.isNetworkAvailable()) {
                mView?.showErrorDialog(R.string.you_are_offline_please_try_again, R.string.ok)
                showNoInternetError()
            } else {
                fetchQuickLinks()
            }
        }
    }

    /**
     * Loading starts before any check, so each early return must stop it: showNoInternetError
     * does, and the limit branch does it explicitly.
     */
    override fun fetchQuickLinks() {
        mView?.let { view ->
            view.startLoading()
            if (!view.isNetworkAvailable()) {
                showNoInternetError()
                return
            }
            // Give up after repeated server-side failures
            if (failedLoadingAttempts >= 4) {
                view.stopLoading()
                view.showErrorDialog(R.string.internal_problems_try_again_later, R.string.ok)
                view.showTryAgain()
                return
            }
            getQuickLinksUseCase
                .getQuickLinks()
                .executeRequest(scheduler, object : SingleObserver<QuickLinksResponseBody> {
                    override fun onSubscribe(d: Disposable) { }

                    override fun onSuccess(t: QuickLinksResponseBody) {
                        // A null configuration counts as all flags false, which hides all three
                        // link kinds. hasRefundingAccess gates "refund" urls, hasDeliveryAccess
                        // gates "refil" urls and hasPrescriptionPreSend gates "recipes" urls.
                        val canBuyVMoney = mPreferencesFactory.appConfigurationClass?.hasRefundingAccess ?: false
                        val canUseWhatsAppChat = mPreferencesFactory.appConfigurationClass?.hasDeliveryAccess ?: false
                        val canGoToSegments = mPreferencesFactory.appConfigurationClass?.hasPrescriptionPreSend ?: false
                        failedLoadingAttempts = 0
                        view.stopLoading()
                        // The list is changed in place. Each check removes only the first link
                        // whose url contains the text as a substring. A null data field shows the
                        // retry option instead of an empty list.
                        t.data?.let { list ->
                            if (!canBuyVMoney) {
                                list.find { it.url?.contains("refund") == true }?.run {
                                    list.remove(this)
                                }
                            }
                            if (!canUseWhatsAppChat) {
                                list.find { it.url?.contains("refil") == true }?.run {
                                    list.remove(this)
                                }
                            }

                            if (!canGoToSegments) {
                                list.find { it.url?.contains("recipes") == true }?.run {
                                    list.remove(this)
                                }
                            }
                            view.showQuickLinks(list)
                        } ?: view.showTryAgain()
                    }

                    override fun onError(e: Throwable) {
                        onRequestError(e)
                    }
                })
        }
    }

    private fun showNoInternetError() {
        mView?.stopLoading()
        mView?.showTryAgain()
    }

    /**
     * The error is logged first and then classified. A SocketException is treated as offline and
     * not counted. Other errors, such as HTTP 4xx, only stop loading, without a retry option.
     */
    private fun onRequestError(e: Throwable) {
        mView?.let { view ->
            view.stopLoading()
            val isTimeoutException = e is TimeoutException

            if (isTimeoutException) {
                registerLog(motive = "LOG_DESCRIPTION - A request demorou mais de 60 segundos para terminar")
            } else if (e is HttpException) {
                // The HTTP status code is passed as the motive, positionally.
                registerLog("LOG_DESCRIPTION - Houve um erro de request Código: ${e.code()}")
            } else {
                registerLog(motive = "LOG_DESCRIPTION - Um erro inesperado aconteceu")
            }

            when {
                e is SocketException -> {
                    /**
                     * This type of exception happens when there is no internet connection.
                     */
                    showNoInternetError()
                }
                isTimeoutException || (e is HttpException && e.code() >= 500) || e is UnknownHostException -> {
                    /**
                     * Timeouts, server errors and unresolved hosts count toward the attempt limit.
                     */
                    failedLoadingAttempts ++
                    mView?.showTryAgain()
                }
                else -> { }
            }
        }
    }

    /**
     * Logs only while a view is attached, since the network state comes from the view. The
     * presenter's simple class name is used as the source.
     */
    private fun registerLog(motive: String = "", errorDescription: String = "") {
        mView?.apply {
            LogUtils.registerGeneralErrorLog(
                motive,
                errorDescription,
                this@HomeQuickLinksPresenter::class.java.simpleName,
                isNetworkAvailable(),
                mLogFactory,
                scheduler
            )
        }
    }
}
