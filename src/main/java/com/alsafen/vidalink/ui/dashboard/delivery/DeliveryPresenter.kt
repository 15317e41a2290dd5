package com.alsafen.vidalink.ui.dashboard.delivery

import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.delivery.DeliveryMessage
import com.alsafen.vidalink.model.domain.delivery.DeliveryOptions
import com.alsafen.vidalink.model.domain.delivery.DeliveryResponseBody
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.delivery.DeliveryUseCaseContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.androidutils.executeRequest
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The guided refill chat: the member's messages come in one at a time, each after a typing
 * indicator, and the answer buttons of the last one lead to the web chat or to a new
 * prescription. A URL handed in (a push) opens its web chat straight away.
 */
class DeliveryPresenter(
    private val mDeliveryUseCase: DeliveryUseCaseContract,
    private val mScheduler: SchedulerProvider,
    private val mPreferencesFactory: IPreferencesFactory,
    private val mInternalEvaluationUseCase: InternalEvaluationUseCaseContract
) : BasePresenter<DeliveryContract.View>(), DeliveryContract.Presenter {

    private var mAnswerMessage: DeliveryMessage? = null

    override fun onInit() {
        val view = mView ?: return
        if (!view.isNetworkAvailable()) {
            view.showLifeMessagePopUp(R.string.has_no_internet)
            return
        }

        val url = view.getUrlToInitialize()
        if (!url.isNullOrEmpty()) {
            view.cleanUrlToInitialize()
            view.openDeliveryChatBotForResult(url)
            return
        }

        // Closing the first-time pop-up runs onInit again, which then loads the chat.
        if (mPreferencesFactory.isFirstTimeToOpen(FEATURE_NAME)) {
            mPreferencesFactory.setIsNotFirsTimeToOpen(FEATURE_NAME)
            view.showFirstTimePopUp()
            return
        }

        mDeliveryUseCase.load().executeRequest(mScheduler, object : SingleObserver<DeliveryResponseBody> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: DeliveryResponseBody) {
                val messages = t.data?.messages
                if (messages.isNullOrEmpty()) {
                    mView?.hideChatList()
                    mView?.showLifeMessagePopUp(R.string.error_has_no_info_to_show)
                } else {
                    showMessages(messages)
                }
            }

            override fun onError(e: Throwable) {
                mView?.hideChatList()
                mView?.showLifeMessagePopUp(R.string.something_unexpected_happened_please_try_again)
            }
        })
    }

    /**
     * Each message replaces the typing row in its place once its time has passed; a message with
     * an answer shows its buttons.
     */
    private fun showMessages(messages: List<DeliveryMessage>) {
        val view = mView ?: return
        val shown = mutableListOf(DeliveryMessage("", isTyping = true))
        view.initializeList(shown)
        view.addMessage(0)

        addDisposable(
            Observable.fromIterable(messages.indices)
                .concatMap { Observable.just(it).delay(TYPING_MILLIS, TimeUnit.MILLISECONDS, mScheduler.io()) }
                .observeOn(mScheduler.ui())
                .subscribe({ index ->
                    val message = messages[index]
                    shown[index] = message
                    mView?.updateMessageByPosition(index)
                    if (index + 1 < messages.size) {
                        shown.add(DeliveryMessage("", isTyping = true))
                        mView?.addMessage(index + 1)
                    }
                    if (!message.answer?.options.isNullOrEmpty()) {
                        mAnswerMessage = message
                        mView?.showAnswerButtons(message)
                    }
                }, {
                    mView?.showLifeMessagePopUp(R.string.something_unexpected_happened_please_try_again)
                })
        )
    }

    override fun registerAccessLogToInternalEvaluate() {
        mInternalEvaluationUseCase.registerLocal(FEATURE_NAME)
    }

    /**
     * Back from a new prescription the options show again; back from the web chat of a push the
     * guided chat loads.
     */
    override fun onActivityResult(requestCode: Int) {
        val view = mView ?: return
        val answer = mAnswerMessage
        if (requestCode == DeliveryFragment.REQUEST_CODE_RECIPES_SCREEN && answer != null) {
            view.showAnswerButtons(answer)
        } else if (requestCode == DeliveryFragment.REQUEST_CODE_CHAT_OPTIONS && answer == null) {
            onInit()
        }
    }

    override fun onOptionDeliveryClicked(options: DeliveryOptions) {
        val view = mView ?: return
        if (options.url.startsWith(URL_NEW_PRESCRIPTION)) {
            view.openPrescription()
        } else {
            view.hideAnswer()
            view.openDeliveryChatBot(options)
        }
    }

    companion object {
        /** The feature name of delivery in the internal evaluation rules and the first-time pop-up. */
        private const val FEATURE_NAME = "delivery"
        private const val TYPING_MILLIS = 800L
        /** The option whose link sends a new prescription instead of opening the web chat. */
        private const val URL_NEW_PRESCRIPTION = "open.prescription"
    }
}
