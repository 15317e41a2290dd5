/*
 * startView checks, in order, network, VIP area access and a push URL. It then resolves the chat
 * URL from the segment detail, the notification check or the chat configuration, and hands it to
 * the view's verifyUrl. Every failure goes through onFailure, which logs the failure and shows a
 * dialog that closes the screen. onResume and needToReload only ask the view to reload.
 */
package com.alsafen.vidalink.ui.dashboard.chatbot.fragment

import android.view.View
import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.model.domain.chatboot.ChatBotResponseBody
import com.alsafen.vidalink.model.domain.life.segmentdetail.SegmentDetailResponseBody
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.chatbot.ChatbotUseCaseContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.vipArea.VipAreaFactoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.LogUtils
import com.alsafen.vidalink.utils.androidutils.executeRequest
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * The wellness chat: the URL comes from the push or link that opened it, else from the rulers of
 * the segment, else from the member's chatbot configuration; the web chat then shows it.
 */
class ChatBotPresenter(
    private val mChatbotUseCase: ChatbotUseCaseContract,
    private val mScheduler: SchedulerProvider,
    private val mPreferencesFactory: IPreferencesFactory,
    private val mVipAreaFactory: VipAreaFactoryContract,
    private val mFirebaseDataHelper: FirebaseDataHelperContract,
    private val mInternalEvaluationUseCase: InternalEvaluationUseCaseContract,
    private val mLogErrorHelper: LogErrorHelperContract,
    private val mLogFactory: LogFactoryContract
) : BasePresenter<ChatBotContract.View>(), ChatBotContract.Presenter {

    /**
     * This listener is shared by the offline, no-access and failure dialogs; either button closes
     * the screen.
     */
    private val closeOnConfirm = object : GenericMessageDialog.Listener {
        override fun onConfirmClicked() {
            mView?.closeScreen()
        }

        override fun onDeclineClicked() {
            mView?.closeScreen()
        }
    }

    override fun registerAccessLogToInternalEvaluate() {
        mInternalEvaluationUseCase.registerLocal(FEATURE_NAME)
    }

    override fun startView() {
        val view = mView ?: return
        // The chat log is set before any check, so it is recorded even when offline or without
        // access.
        view.setChatLog()
        if (!view.isNetworkAvailable()) {
            view.showCustomDialog(R.string.you_are_offline_please_try_again, closeOnConfirm)
            return
        }
        // Without VIP area access, the chat is hidden and no URL is requested.
        if (!mFirebaseDataHelper.hasVipAreaAccess()) {
            view.hideChatBot()
            view.showCustomDialog(R.string.error_has_no_info_to_show, closeOnConfirm)
            return
        }
        // Loading shows only when it is not already visible, as on a reload.
        if (view.loadingVisibility() != View.VISIBLE) view.showLoading()

        val pushUrl = view.getChatBootUrl()
        if (!pushUrl.isNullOrEmpty()) {
            // The URL of a push or link opens once; a reload goes by the segment or configuration.
            view.erasePushUrl()
            view.verifyUrl(pushUrl)
            return
        }

        val segmentId = view.getSegmentId()
        // A segment id takes precedence over a push type. Each branch maps a missing URL to "" so
        // that onSuccess, not onError, handles it.
        val request: Single<String> = if (!segmentId.isNullOrEmpty()) {
            mVipAreaFactory.loadSegmentDetail(segmentId, view.getScreenName())
                .map { it.firstUrl() ?: "" }
        } else if (view.getPushType() != null) {
            mChatbotUseCase.verifyNotifications(view.getScreenName()).map { it.landbotUrl() ?: "" }
        } else {
            mChatbotUseCase.getChatUrl().map { it.landbotUrl() ?: "" }
        }

        // The subscription is registered with addDisposable as soon as it starts.
        request.executeRequest(mScheduler, object : SingleObserver<String> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(url: String) {
                if (url.isEmpty()) {
                    // A null segmentId appears as "null" in the message.
                    onFailure("Não há url para o chat do segmento $segmentId", null)
                } else {
                    mView?.verifyUrl(url)
                }
            }

            override fun onError(e: Throwable) {
                onFailure("Erro ao carregar o chat do segmento $segmentId", e)
            }
        })
    }

    /**
     * Picks the first entry with a non-empty url; a null data list or no such entry gives null,
     * which the map turns into "".
     */
    private fun SegmentDetailResponseBody.firstUrl(): String? =
        data?.firstOrNull { !it.url.isNullOrEmpty() }?.url

    private fun ChatBotResponseBody.landbotUrl(): String? = data?.landbotAddress

    /**
     * Records the description in Firebase with the "||LOG_ERROR||" prefix. It sends a GCP log
     * carrying the throwable when there is one, or a general error log when there is not. It then
     * stops loading, hides the chat and shows the closing dialog.
     */
    private fun onFailure(description: String, error: Throwable?) {
        val view = mView ?: return
        mLogErrorHelper.recordExceptionInFirebase("||LOG_ERROR||$description", screen = view.getScreenName())
        if (error != null) {
            LogUtils.registerLogGCP(description, "Erro ao abrir o chat", view.getScreenName(),
                view.isNetworkAvailable(), mLogFactory, mScheduler, error)
        } else {
            LogUtils.registerGeneralErrorLog(description, "Erro ao abrir o chat", view.getScreenName(),
                view.isNetworkAvailable(), mLogFactory, mScheduler)
        }
        view.stopLoading()
        view.hideChatBot()
        view.showCustomDialog(R.string.something_unexpected_happened_please_try_again, closeOnConfirm)
    }

    /**
     * Loading is stopped only here, once the view reports the web page loaded, not when the URL
     * arrives.
     */
    override fun onWebViewLoaded() {
        mView?.stopLoading()
    }

    override fun needToReload() {
        mView?.reloadChatbot()
    }

    /**
     * Coming back online after an error shown on screen loads the chat again.
     */
    override fun onResume() {
        val view = mView ?: return
        // The error image's visibility is compared with VISIBLE; without an error image on screen,
        // nothing reloads.
        if (view.verifyIfErrorImageAlreadyShowed() == View.VISIBLE && view.isNetworkAvailable()) {
            view.reloadChatbot()
        }
    }

    companion object {
        /** The feature name of the chat in the internal evaluation rules. */
        private const val FEATURE_NAME = "vida"
    }
}
