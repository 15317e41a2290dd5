/*
 * Handles a pillar tap. When offline, it shows a dialog and stops. Otherwise it logs an analytics
 * event built from the pillar title, then opens the segments screen or shows a highlight dialog
 * for an empty pillar.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.pillars

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.life.pillars.Pillar
import com.alsafen.vidalink.mvp.BasePresenter

class HomePillarsPresenter(private val mLogEventHelper: LogEventHelperContract) :
    BasePresenter<HomePillarsContract.View>(), HomePillarsContract.Presenter {

    override fun onPillarClicked(pillar: Pillar) {
        // If no view is attached, the tap is ignored.
        mView?.let {

            if (!it.isNetworkAvailable()) {
                it.showCustomDialog(
                    R.string.you_are_offline_please_try_again,
                    R.string.ok
                )
                return
            }

            // For example, the title "Mental Health" becomes "mental_health" and then
            // "home_ic_pilar_mental_health_clique". A null title skips logging but does not stop
            // navigation.
            pillar.title?.lowercase()?.replace(" ", "_")?.let { pilarName ->
                val eventName = if (pillar.hasPendingChat) {
                    String.format("home_ic_pilar_%s_clique_notif", pilarName)
                } else {
                    String.format("home_ic_pilar_%s_clique", pilarName)
                }


                mLogEventHelper.registerLogEvent(eventName)
            }

            // The highlight dialog appears only when the user has no segments and the pillar is
            // not fixed. If emptyPillarInfo is null, nothing is shown. The pillar's color and
            // title are written into that object before it is passed on.
            if (!pillar.userHasSegments && !pillar.fixedPillar) {
                pillar.emptyPillarInfo?.let { emptyPillarInfo ->
                    emptyPillarInfo.pillarColor = pillar.color
                    emptyPillarInfo.pillarName = pillar.title
                    it.showHighlightDialog(emptyPillarInfo)
                }
            } else {
                it.callSegmentsScreen(pillar)
            }
        }
    }
}
