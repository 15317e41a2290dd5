/*
 * The screen side of a pillar highlight: the presenter reads the highlight through getHighLight,
 * pushes texts and silence state back, and asks it to open chats, dialogs or screens.
 */
package com.alsafen.vidalink.ui.dashboard.life.pillars.highlights

import com.alsafen.vidalink.model.domain.life.pillars.Banner
import com.alsafen.vidalink.model.domain.life.pillars.SubTypeData
import com.alsafen.vidalink.mvp.Contract

/** A pillar highlight: its texts, its segment's notifications and where it leads. */
interface HighlightsView : Contract.View {
    /**
     * Null makes every presenter entry point return without effect.
     */
    fun getHighLight(): Banner?
    fun setTitle(title: String)
    fun setIcon(url: String)
    fun setSubTitle(subTitle: String)
    fun setTextButton(buttonTitle: String)
    fun showTextTag(tag: String)
    fun showNotificationIcon()
    fun showSilenceOption()
    fun hideSilenceOption()
    fun showSilenceLoading()
    fun hideSilenceLoading()
    /**
     * Takes a string resource and a drawable resource, both picked from the silenced flag.
     */
    fun setDropDownValueToSilenceActiveSegment(textId: Int, imageId: Int)
    /**
     * URL and segment id arrive as null, never empty.
     */
    fun callLifeScreen(url: String?, segmentId: String?, title: String, color: String?)
    fun showHighlightDialog(subTypeData: SubTypeData)
    fun callInternalWebView(url: String)
    fun callAppScreen(screen: String)
    fun notifyPillarsToReload()
    fun sendLog(ct: String?, cardNumber: String?, event: String)
    fun isNetworkAvailable(): Boolean
}
