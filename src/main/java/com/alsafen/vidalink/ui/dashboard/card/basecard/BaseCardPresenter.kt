/*
 * Fills a card view from the view's own Card, then asks the token use case for a token on the io
 * scheduler and shows the result on the UI scheduler. showToken caches and logs a good response,
 * then either starts the view's once-a-second ping or shows the plain number. Each ping reads the
 * shared token cache and either refreshes the number and countdown or stops and calls init again.
 * The ping must be cancelled before it is started again and before the view goes away, which
 * onResumeView, showToken and detach do.
 */
package com.alsafen.vidalink.ui.dashboard.card.basecard

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.dashboard.card.Card
import com.alsafen.vidalink.model.domain.log.TokenLogBody
import com.alsafen.vidalink.model.domain.serviceToken.TokenCache
import com.alsafen.vidalink.model.domain.serviceToken.TokenCreateResponse
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.serviceToken.ITokenCreateRepository
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.DateUtil

/**
 * Shows the card of getCard(): a token card shows its token, which is kept until its validity
 * ends and renewed then; in its last `duration` seconds a countdown runs. A plain card shows its
 * number, which can be copied.
 */
abstract class BaseCardPresenter(
    private val scheduler: SchedulerProvider,
    private val mDataUseCase: DataUseCaseContract,
    private val mLogEventHelper: LogEventHelperContract,
    private val mTokenCreateUseCase: ITokenCreateRepository
) : BasePresenter<BaseCardContract.View>(), BaseCardContract.Presenter {

    /**
     * Kept from init so that pingToShowTimerRun can find the cache key later; it is null until
     * init gets a card, and a failed getCard leaves the earlier card in place.
     */
    private var card: Card? = null

    override fun init() {
        val view = mView ?: return
        val card = view.getCard() ?: return
        this.card = card
        view.setPersonName(card.name.orEmpty())
        view.setCompanyName(card.company.orEmpty())
        setBackgroundResource(card.isHolder)
        // Without a number, the view shows the error and no token is requested; the return hands
        // back the Unit of errorOnLoadCardNumber.
        val cardNumber = card.cardNumber ?: return view.errorOnLoadCardNumber()
        view.setCardClick(cardNumber)
        view.setCopyButtonClick()
        view.onLoading(R.color.purple)
        // A missing userId is sent as 0. Both callbacks read mView again because the view may have
        // detached while the request ran.
        addDisposable(
            mTokenCreateUseCase.execute(cardNumber, card.userId ?: 0L)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ response -> showToken(cardNumber, response) }, { mView?.errorOnLoadCardNumber() })
        )
    }

    private fun showToken(cardNumber: String, response: TokenCreateResponse) {
        val view = mView ?: return
        val data = response.dataTokenCreate
        // A missing or empty token shows the error and is neither cached nor logged.
        if (data?.tokenCard.isNullOrEmpty()) return view.errorOnLoadCardNumber()
        // Keeps the token until its validity ends.
        mTokenCreateUseCase.checkIfTokenIsValid(TokenCache(cardNumber, response))
        // This adds a token log through the data use case; CardsPresenter.onResume reads logs
        // through getLogs and sends them.
        mDataUseCase.addLog(
            TokenLogBody(DateUtil.getStringDateNowServerFormat(), data?.tokenCard, "TokenCard", VidalinkSession.deviceId)
        )
        // Only an explicit true counts as a token; false or null shows the plain card number.
        if (data?.isToken == true) {
            view.setCardNumber(formatNumber(data.tokenCard.orEmpty()))
            view.setCopyButtonVisibility(data.allowedEcommerce == true)
            // Cancelling first means repeated calls to init, from onResumeView or a renewal, never
            // leave two pings running.
            view.cancelPingToShowTimer()
            view.initializePingToShowTimer()
        } else {
            // presentationCardNumber is preferred when present; the raw card number is the
            // fallback. A plain number can always be copied.
            view.setCardNumber(formatNumber(card?.presentationCardNumber ?: cardNumber))
            view.setCopyButtonVisibility(true)
            view.hideTimer()
        }
    }

    override fun pingToShowTimerRun() {
        val view = mView ?: return
        // Before init has stored a card with a number, the ping does nothing.
        val cardNumber = card?.cardNumber ?: return
        val token = mTokenCreateUseCase.getTokenFromCache(cardNumber)
        // On renewal the ping stops and init runs on the UI thread; init then requests a new token
        // and showToken starts a fresh ping.
        if (token == null || mDataUseCase.checkIfNeedNewToken(token)) {
            // Expired: a new token is asked for.
            view.cancelPingToShowTimer()
            view.hideTimer()
            view.callInitInUiThread()
            return
        }
        // The cache is shared with this card's other views, which may have renewed it meanwhile.
        view.setCardNumber(formatNumber(token.dataTokenCreate?.tokenCard.orEmpty()))
        val duration = token.dataTokenCreate?.duration.orEmpty()
        if (mDataUseCase.checkIfNeedShowTimer(token, duration)) {
            val validFor = token.dataTokenCreate?.getValidFor() ?: 0
            view.showTimer()
            // For example, validFor 75 gives 75 / 60 = 1 and 75 % 60 = 15, so the label reads
            // "01:15".
            view.updateTimerLabel(String.format("%02d:%02d", validFor / 60, validFor % 60))
            // This uses integer percent of the remaining time: validFor 45 with duration "60"
            // gives 4500 / 60 = 75. A duration that is not a positive number divides by 1.
            view.updatePercentTimer(validFor * 100 / (duration.toIntOrNull()?.takeIf { it > 0 } ?: 1))
        } else {
            view.hideTimer()
        }
    }

    /**
     * The running ping is cancelled before init starts a new one.
     */
    override fun onResumeView() {
        mView?.cancelPingToShowTimer()
        init()
    }

    override fun copyTextClicked(text: String) {
        mLogEventHelper.registerLogEvent("cartao_copiar_clique")
        // Copying removes the grouping spaces, so "1234 5678" is copied as "12345678".
        mView?.onCopyTextToClipboard(text.replace(" ", ""))
    }

    override fun logCardCLick() {
        mLogEventHelper.registerLogEvent("home_cartao_clique")
    }

    /**
     * The ping is cancelled while mView is still reachable, before the base class detaches it.
     */
    override fun detach() {
        mView?.cancelPingToShowTimer()
        super.detach()
    }

    /**
     * formatNumber strips spaces first, so formatting an already grouped number gives the same
     * text. The last group may be short: "123456" gives "1234 56".
     */
    companion object {
        /** Groups of four digits: "1234567812345678" gives "1234 5678 1234 5678". */
        fun formatNumber(number: String): String = number.replace(" ", "").chunked(4).joinToString(" ")
    }
}
