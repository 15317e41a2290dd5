/*
 * Runs a pillar's segment list. init loads the pillar's segments through the VIP area factory,
 * hands them to the view, then opens any chat named by a push. Row taps open a segment's chat,
 * toggle its opt-in state or toggle its silence. The toggles mark the segment busy, redraw it, and
 * flip the segment's flag only after the server accepts. Results arrive on the UI scheduler, and
 * each callback re-reads mView so that a detached view is skipped.
 */
package com.alsafen.vidalink.ui.dashboard.life.viparea

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.life.segments.LifeSegment
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.vipArea.VipAreaFactoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single

/**
 * A pillar's area: its segments with the member's state, a segment's chat, opting in or out of a
 * segment's programme (the row waits "in process" meanwhile) and silencing its notifications.
 */
class VipAreaPresenter(
    private val vipAreaFactory: VipAreaFactoryContract,
    private val scheduler: SchedulerProvider,
    private val logEventHelper: LogEventHelperContract,
    private val internalEvaluationUseCase: InternalEvaluationUseCaseContract,
    private val preferences: IPreferencesFactory
) : BasePresenter<VipAreaContract.View>() {

    /** The drawables of a segment's steps. */
    private val steepImages: List<Int> = List(STEPS) { R.drawable.ic_step_done }

    /**
     * Offline, init shows try-again and makes no request. Each call, reloads included, registers a
     * "pillar" access with the internal evaluation use case.
     */
    fun init() {
        val view = mView ?: return
        if (!view.isNetworkAvailable()) return view.showTryAgain()
        val pillar = view.pillar
        internalEvaluationUseCase.registerLocal("pillar")
        view.showLoading()
        addDisposable(
            vipAreaFactory.loadSegments(pillar.id)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ segments ->
                    mView?.let {
                        // Notifications animate when at least one segment has a pending chat.
                        it.onLoadSegmentsSuccess(segments, steepImages, segments.any { s -> s.hasPendingChat })
                        it.hideLoadingWithDelay()
                        it.showMenu()
                        // Runs after the list is set, so the pushed chat opens over a loaded list.
                        openPushedChat(it)
                    }
                }, {
                    mView?.hideLoading()
                    mView?.showTryAgain()
                })
        )
    }

    /** A push that named a chat opens it once the segments are there. */
    private fun openPushedChat(view: VipAreaContract.View) {
        val push = view.parameterChatbotPushData ?: return
        val url = push.chatUrl ?: return
        // The title falls back from the push's segment title to the pillar title, then to empty.
        // No segment is passed, so the chat opens by URL with the pillar's color.
        view.callLifeScreen(null, url, view.pillar, view.pushType, push.segmentTitle ?: view.pillar.title.orEmpty())
        view.cleanUrlParameter()
    }

    fun onSegmentClicked(segment: LifeSegment) {
        val view = mView ?: return
        // Opted-out segments and segments awaiting an opt change do not open.
        if (segment.optout || segment.inProcess) return
        // The event name carries the segment id; the card parameter is null when no card is
        // stored.
        logEventHelper.registerLogEvent("segmento_${segment.id}_clique", cardParameter())
        view.callLifeScreen(segment, null, view.pillar, view.pushType, segment.title.orEmpty())
    }

    fun onOptClicked(segment: LifeSegment) {
        // A tap while a change is pending is ignored, so each segment has at most one opt request
        // at a time.
        if (segment.inProcess) return
        // An opted-out segment asks to opt in, and any other asks to opt out; the response value
        // itself is not read.
        val request: Single<*> = if (segment.optout) vipAreaFactory.saveOptin(segment.chatHash)
        else vipAreaFactory.saveOptout(segment.chatHash)
        // Marked before the request so that the row shows the pending state at once.
        segment.inProcess = true
        mView?.updateList()
        addDisposable(
            request.subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({
                    segment.inProcess = false
                    // Success flips optout and reloads the pillars; failure only clears the
                    // pending mark and leaves optout as it was.
                    segment.optout = !segment.optout
                    mView?.updateList()
                    mView?.reloadPillars()
                }, {
                    segment.inProcess = false
                    mView?.updateList()
                    mView?.showToast(R.string.something_unexpected_happened_please_try_again)
                })
        )
    }

    fun onSilenceClicked(segment: LifeSegment) {
        // Same guard and flow as onOptClicked, but using isLoading and isSilence; success does not
        // reload the pillars.
        if (segment.isLoading) return
        val request: Completable = if (segment.isSilence) vipAreaFactory.silenceTurnOffSegment(segment.chatHash, segment.id)
        else vipAreaFactory.silenceTurnOnSegment(segment.chatHash, segment.id)
        segment.isLoading = true
        mView?.updateList()
        addDisposable(
            request.subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({
                    segment.isLoading = false
                    segment.isSilence = !segment.isSilence
                    mView?.updateList()
                }, {
                    segment.isLoading = false
                    mView?.updateList()
                    mView?.showToast(R.string.something_unexpected_happened_please_try_again)
                })
        )
    }

    /**
     * Null when no customer is logged in or the customer has no card number.
     */
    private fun cardParameter(): Map<String, String>? =
        preferences.getLoggedCustomer2()?.cardNumber?.let { mapOf("cardNumber" to it) }

    fun onBackClicked() {
        mView?.backToPillars()
    }

    companion object {
        /**
         * Four steps give steepImages four entries, each the done drawable.
         */
        private const val STEPS = 4
    }
}
