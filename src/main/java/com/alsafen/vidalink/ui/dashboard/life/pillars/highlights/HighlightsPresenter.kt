/*
 * Drives one pillar highlight card. init copies the highlight the view holds into texts, icon,
 * tag, pending-chat mark and silence dropdown. onSilenceClicked flips the segment's notifications
 * through the VIP area factory, and onHighlightClicked logs the tap and routes by type. Every
 * entry point reads the highlight fresh from the view and does nothing when the view is detached
 * or holds no highlight. The highlight's silenced flag is the state that the silence request and
 * the dropdown share.
 */
package com.alsafen.vidalink.ui.dashboard.life.pillars.highlights

import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.vipArea.VipAreaFactoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.LogUtils
import java.util.Locale

/**
 * A pillar highlight: shows its texts, opens what its type names (the segment's chat, a pop-out,
 * an internal page or an app screen) and silences or reactivates its segment's notifications.
 */
class HighlightsPresenter(
    private val vipAreaFactory: VipAreaFactoryContract,
    private val scheduler: SchedulerProvider,
    private val preferences: IPreferencesFactory,
    private val logFactory: LogFactoryContract
) : BasePresenter<HighlightsView>() {

    /**
     * Blank image URLs and tags are skipped rather than shown empty. The silence dropdown appears
     * only when the highlight has a chat hash, since both silence requests send it; without one
     * the option is hidden and its value never set.
     */
    fun init() {
        val view = mView ?: return
        val highlight = view.getHighLight() ?: return
        view.setTitle(highlight.title)
        view.setSubTitle(highlight.subTitle)
        view.setTextButton(highlight.buttonTitle)
        highlight.imageUrl?.takeIf { it.isNotBlank() }?.let { view.setIcon(it) }
        highlight.exclusivo?.takeIf { it.isNotBlank() }?.let { view.showTextTag(it) }
        if (highlight.hasPendingChat) view.showNotificationIcon()
        if (highlight.chatHash.isNullOrEmpty()) view.hideSilenceOption() else {
            view.showSilenceOption()
            setSilenceValue(highlight.silenced)
        }
    }

    /** The bell offers the opposite of the segment's state. */
    private fun setSilenceValue(silenced: Boolean) {
        if (silenced) mView?.setDropDownValueToSilenceActiveSegment(R.string.active, R.drawable.ic_vt_ative_bell)
        else mView?.setDropDownValueToSilenceActiveSegment(R.string.silence, R.drawable.ic_vt_inative_bell)
    }

    fun onSilenceClicked() {
        val view = mView ?: return
        val highlight = view.getHighLight() ?: return
        // Offline, the tap only shows a dialog: no request is made and no loading is shown.
        if (!view.isNetworkAvailable()) return view.showCustomDialog(R.string.you_are_offline_please_try_again)
        // The request follows the current flag: a silenced highlight asks to turn silence off, and
        // any other asks to turn it on.
        val request = if (highlight.silenced) vipAreaFactory.silenceTurnOffSegment(highlight.chatHash, highlight.segmentId)
        else vipAreaFactory.silenceTurnOnSegment(highlight.chatHash, highlight.segmentId)
        view.showSilenceLoading()
        addDisposable(
            request.subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({
                    // The flag flips only after the server accepts, so on failure the dropdown
                    // keeps the state it showed before.
                    highlight.silenced = !highlight.silenced
                    mView?.hideSilenceLoading()
                    setSilenceValue(highlight.silenced)
                }, { error ->
                    mView?.hideSilenceLoading()
                    mView?.showCustomDialog(R.string.something_unexpected_happened_please_try_again)
                    // The error is logged with the highlight's segment id, this class's tag and
                    // whether the network is up at the time of failure.
                    LogUtils.registerLogGCP(highlight.segmentId, "Erro ao silenciar o destaque", TAG,
                        mView?.isNetworkAvailable() == true, logFactory, scheduler, error)
                })
        )
    }

    fun onHighlightClicked() {
        val view = mView ?: return
        val highlight = view.getHighLight() ?: return
        val customer = preferences.getLoggedCustomer2()
        // The event name is the title lowercased with spaces turned into underscores; for example,
        // "My Plan" gives "pilares_destaque_my_plan_clique". Customer id and card are null when no
        // customer is stored.
        view.sendLog(customer?.customerId?.id, customer?.cardNumber,
            "pilares_destaque_${highlight.title.lowercase(Locale.ROOT).replace(" ", "_")}_clique")
        // A non-null subType, even an empty one, decides the route; type is used only when subType
        // is null. Locale.ROOT lowercasing keeps matching independent of the device language, so
        // "PopOut" still matches "popout". "popout" without subTypeData shows the error dialog,
        // and "internaly" or "appfunction" with a null URL do nothing.
        when (highlight.subType?.lowercase(Locale.ROOT) ?: highlight.type.lowercase(Locale.ROOT)) {
            "popout" -> highlight.subTypeData?.let { view.showHighlightDialog(it) }
                ?: view.showCustomDialog(R.string.something_unexpected_happened_please_try_again)
            "internaly" -> highlight.url?.let { view.callInternalWebView(it) }
            "appfunction" -> highlight.url?.let { view.callAppScreen(it) }
            else -> {
                // Any other type opens the life screen, which needs a URL or a segment id; with
                // neither, the tap ends in the error dialog.
                if (highlight.url.isNullOrEmpty() && highlight.segmentId.isEmpty()) {
                    view.showCustomDialog(R.string.something_unexpected_happened_please_try_again)
                } else {
                    // An empty URL or segment id reaches the screen as null, so an empty URL with
                    // a set segment id opens by segment alone.
                    view.callLifeScreen(highlight.url?.takeIf { it.isNotEmpty() }, highlight.segmentId.takeIf { it.isNotEmpty() },
                        highlight.title, highlight.subTypeData?.pillarColor)
                }
            }
        }
    }

    /** Back from the segment's chat, the pillars reload what the chat changed. */
    fun onActivityResult(requestCode: Int) {
        // Any other request code is ignored.
        if (requestCode == HighlightsFragment.REQUEST_CODE_CHAT_DETAIL) mView?.notifyPillarsToReload()
    }

    companion object {
        /**
         * Tag sent with silence errors to the remote log.
         */
        private const val TAG = "HighlightsPresenter"
    }
}
