/*
 * Runs the start as a chain of requests: the app configuration, then the gateway token, then, for
 * a kept session, a check of the saved member. Each request starts only from the previous one's
 * onSuccess, so a later step never runs after an earlier one failed. Every subscription is handed
 * to addDisposable. Every error shown to the user ends in the same retry dialog, whose confirm
 * button restarts the whole chain from initSession. A client error on the member check instead
 * ends the saved session and logs out.
 */
package com.alsafen.vidalink.ui.splash

import androidx.appcompat.app.AppCompatActivity

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.devicehelper.DeviceHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.domain.model.appConfiguration.AppConfiguration
import com.alsafen.vidalink.domain.model.appConfiguration.AppConfigurationResponse
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.TokenGatewayResponse
import com.alsafen.vidalink.model.domain.chatboot.ChatbotPushData
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.log.TokenLogBody
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.ITokenGatewayUseCase
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationRepositoryContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.report.IGetConfigurationFactory
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.DateUtil
import com.alsafen.vidalink.utils.LogUtils
import com.alsafen.vidalink.utils.androidutils.executeRequest
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog
import com.alsafen.vidalink.utils.validation.VersionUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

/**
 * Starts the app: fetches the app configuration and a gateway token, then routes to the welcome
 * screen, the home (with what a push or deep link asks for) or the store when an update is forced.
 */
class SplashPresenter(
    private val mTokenGatewayUseCase: ITokenGatewayUseCase,
    private val mPreferencesFactory: IPreferencesFactory,
    private val mGetConfigurationFactory: IGetConfigurationFactory,
    private val scheduler: SchedulerProvider,
    private val mLogFactory: LogFactoryContract,
    private val mDataHelper: DataHelperContract,
    private val mInternalEvaluationRepository: InternalEvaluationRepositoryContract,
    private val mInternalEvaluationUseCase: InternalEvaluationUseCaseContract,
    private val mLogEventHelper: LogEventHelperContract,
    private val mDeviceHelper: DeviceHelperContract,
    private val mUserUseCase: IUserUseCase,
) : BasePresenter<SplashContract.View>(), SplashContract.Presenter {

    /**
     * SCREEN_NAME tags the error logs; the TYPE_ values are compared with view.pushType in
     * openHome.
     */
    companion object {
        private const val SCREEN_NAME = "SplashPresenter"
        private const val TYPE_PLAY_STORE = "app_update"
        private const val TYPE_CHAT_BOOT = "chatbot"
        private const val TYPE_CHAT_BOOT_FIREBASE = "chatbot_push"
    }

    /**
     * The splash event is logged before the network check, so it is recorded again on every retry,
     * offline or not.
     */
    override fun initSession() {
        val view = mView ?: return
        mLogEventHelper.registerLogEvent("tl_splash_abrir")
        // Offline, no request is made; only the retry dialog is shown.
        if (!view.isNetworkAvailable()) {
            withoutInternet()
            return
        }

        // The configuration is saved by the factory, so FirebaseDataHelper and the evaluation
        // rules read it from here on.
        mGetConfigurationFactory.performAppConfiguration()
            .executeRequest(scheduler, object : SingleObserver<AppConfigurationResponse> {
                override fun onSubscribe(d: Disposable) = addDisposable(d)
                // The configuration travels on to onTokensLoaded, where its minimum version is
                // checked.
                override fun onSuccess(t: AppConfigurationResponse) = loadTokens(t.data)
                override fun onError(e: Throwable) = showRequestError("Erro ao buscar a configuração do app", e)
            })
    }

    /**
     * The confirm button reruns initSession, which checks the network again; declining leaves the
     * user on the splash with nothing pending.
     */
    override fun withoutInternet() {
        mView?.showCustomDialog(
            R.string.you_are_offline_please_try_again,
            R.string.try_again,
            listener = retryListener()
        )
    }

    override fun loadTokens(appConfiguration: AppConfiguration) {
        // The use case keeps the token in the session, where every request reads it.
        mTokenGatewayUseCase.execute()
            .executeRequest(scheduler, object : SingleObserver<TokenGatewayResponse> {
                override fun onSubscribe(d: Disposable) = addDisposable(d)
                // The token is carried along so it can be logged once the member is validated.
                override fun onSuccess(t: TokenGatewayResponse) = onTokensLoaded(appConfiguration, t)
                override fun onError(e: Throwable) = showRequestError("Erro ao gerar o token do gateway", e)
            })
    }

    private fun onTokensLoaded(appConfiguration: AppConfiguration, token: TokenGatewayResponse) {
        val view = mView ?: return
        // The enter log is registered before the version gate, so it is recorded even when the
        // store is forced.
        mInternalEvaluationUseCase.registerEnterLog()

        // A version below the configured minimum can't go on: only the store is offered.
        val minVersion = appConfiguration.updateControl.androidUpdate.minVersion
        // A null or empty minimum skips the gate entirely.
        if (!minVersion.isNullOrEmpty() &&
            VersionUtil.isNewestVersion(minVersion, mDeviceHelper.getAppVersionName(), false)
        ) {
            view.openPlayStore()
            return
        }

        val savedCustomer = mPreferencesFactory.getLoggedCustomer2()
        // Both conditions are needed: keep-connected off or no saved customer goes to the intro
        // without a validation and without filling mDataHelper.
        if (!mUserUseCase.getKeepConnected() || savedCustomer == null) {
            view.showIntro()
            return
        }

        // mDataHelper is filled before validateUser is subscribed, and stays filled when the
        // validation fails.
        mDataHelper.setCustomer(savedCustomer)
        // The server session and the family that the log-in left on the device.
        mDataHelper.sessionId = view.getSavedString("sessionId")
        // With no saved list, whatever customers mDataHelper already held are left as they are.
        view.getSavedString("customersLogged")?.let {
            // The anonymous TypeToken subclass keeps the generic ArrayList<Customer> type at
            // runtime, so Gson builds Customer objects rather than maps.
            mDataHelper.setCustomers(Gson().fromJson(it, object : TypeToken<ArrayList<Customer>>() {}.type))
        }
        mUserUseCase.validateUser()
            .executeRequest(scheduler, object : SingleObserver<DefaultResponseBody> {
                override fun onSubscribe(d: Disposable) = addDisposable(d)
                override fun onSuccess(t: DefaultResponseBody) {
                    // The token log is fire-and-forget, so the home opens without waiting for it.
                    registerTokenLog(token)
                    openHome()
                }

                override fun onError(e: Throwable) {
                    // The server no longer knows this member (or blocked them): the saved session
                    // ends. Any other failure may pass, so it is offered again.
                    if (e is HttpException && e.code() in 400..499) {
                        // Keep-connected is cleared first, so the next start goes to the intro
                        // whatever logout does.
                        mUserUseCase.putKeepConnected(false)
                        mInternalEvaluationRepository.cleanLogToSendLater()
                        mView?.logout()
                    } else {
                        showRequestError("Erro ao validar o usuário", e)
                    }
                }
            })
    }

    /**
     * A push names its screen in its type (or is a pharmacy evaluation when it carries a purchase
     * and a seller); a deep link names it in its "screen" parameter.
     */
    private fun openHome() {
        val view = mView ?: return
        // Without a home class the member is sent to the intro instead.
        val homeClass: Class<out AppCompatActivity> = mGetConfigurationFactory.getHomeClass() ?: run {
            view.showIntro()
            return
        }
        val pushType = view.pushType
        val purchaseId = view.purchaseId
        val sellerName = view.sellerName
        // The literal text "null" counts as no data, so no screen is looked up for it.
        val screen = view.getData()?.takeIf { it != "null" }?.let { view.getParameterScreenFromUrl(it) }

        // The click is logged for any push type, before the branch, so an app_update push is
        // logged too.
        pushType?.let { view.setPushClickedLog(it) }
        when {
            // The order decides: app_update beats everything; a purchase with a seller beats any
            // other push type and the deep link; a push type beats the deep link. E.g. a "chatbot"
            // push carrying a purchaseId and a sellerName opens the pharmacy evaluation.
            pushType == TYPE_PLAY_STORE -> view.openPlayStore()
            purchaseId != null && sellerName != null ->
                view.openFlowToPharmacyEvaluation(purchaseId, sellerName, homeClass)
            pushType != null -> view.openFlowByIntent(
                view.getHomeIntentByPush(pushType, homeClass).apply {
                    putExtra("url", view.urlParameter)
                    putExtra("prescriptionId", view.prescriptionId)
                    putExtra("pillarColor", view.pillarColor)
                    if (pushType == TYPE_CHAT_BOOT || pushType == TYPE_CHAT_BOOT_FIREBASE) {
                        // The view's ready-made chatbot data is preferred; otherwise one is built
                        // from the pillar, segment and url fields.
                        putExtra("chatbotPushData", view.chatbotPushData ?: ChatbotPushData(
                            view.pillarId, view.pillarTitle, view.pillarColor, view.segmentTitle,
                            view.segmentColor, view.url, view.externalUrl
                        ))
                    }
                }
            )
            // A deep link screen goes through the same intent builder as a push type.
            screen != null -> view.openFlowByIntent(view.getHomeIntentByPush(screen, homeClass))
            else -> view.openFlowNormal(homeClass)
        }
    }

    /**
     * Records the gateway token issued to the card of the restored session; its outcome doesn't
     * hold up the start.
     */
    private fun registerTokenLog(token: TokenGatewayResponse) {
        val body = TokenLogBody(
            DateUtil.getStringDateNowServerFormat(),
            token.access_token,
            "Token do gateway gerado na abertura do app",
            mDataHelper.deviceId
        )
        // Both outcomes are swallowed by the empty callbacks; the request runs on the io scheduler
        // and is still tracked through addDisposable.
        addDisposable(
            mLogFactory.logToken(listOf(body)).subscribeOn(scheduler.io()).subscribe({}, {})
        )
    }

    /**
     * The log carries an empty content, the stack trace and the network state, then the same retry
     * dialog as offline is shown.
     */
    private fun showRequestError(errorDescription: String, error: Throwable) {
        val view = mView ?: return
        LogUtils.registerLogGCP(
            "", errorDescription, SCREEN_NAME, view.isNetworkAvailable(), mLogFactory, scheduler, error
        )
        view.showCustomDialog(
            R.string.something_unexpected_happened_please_try_again,
            R.string.try_again,
            listener = retryListener()
        )
    }

    /**
     * A confirm restarts from initSession whichever step failed, so a failed validation also
     * refetches the configuration and the token.
     */
    private fun retryListener() = object : GenericMessageDialog.Listener {
        override fun onConfirmClicked() = initSession()
        override fun onDeclineClicked() {}
    }
}
