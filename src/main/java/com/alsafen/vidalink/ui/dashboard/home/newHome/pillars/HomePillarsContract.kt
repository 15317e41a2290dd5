/*
 * Declares a home section that lists life pillars. The presenter is told when a pillar is tapped.
 * The view can show the pillars with an optional title, toggle loading, offer a retry, open a
 * pillar's segments, or show a dialog for a pillar.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.pillars

import com.alsafen.vidalink.model.domain.life.pillars.Pillar
import com.alsafen.vidalink.model.domain.life.pillars.SubTypeData
import com.alsafen.vidalink.mvp.Contract

interface HomePillarsContract {
    interface Presenter : Contract.Presenter<View> {
        fun onPillarClicked(pillar: Pillar)
    }

    interface View : Contract.View {
        fun showHighlightDialog(emptyPillarInfo: SubTypeData)
        fun showPillars(pillars: List<Pillar>, pillarsTitle: String?)
        fun startLoading()
        fun stopLoading()
        fun isNetworkAvailable(): Boolean
        fun showTryAgain()
        fun callSegmentsScreen(pillar: Pillar)
    }
}
