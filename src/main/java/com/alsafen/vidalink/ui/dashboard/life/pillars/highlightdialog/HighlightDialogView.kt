/*
 * Contract the presenter calls on the dialog: data access and closing, content setters, two
 * navigation targets, a pillars reload and a network check.
 */
package com.alsafen.vidalink.ui.dashboard.life.pillars.highlightdialog

import com.alsafen.vidalink.model.domain.life.pillars.SubTypeData
import com.alsafen.vidalink.mvp.Contract

interface HighlightDialogView : Contract.View {
    fun getHighLight(): SubTypeData?
    fun closeDialog()

    fun showHeaderImage(url: String)
    fun showTitle(title: String)
    fun showDescription(description: String)
    fun showCentralImage(url: String)
    fun showButtonTitle(buttonTitle: String)
    fun callInternalWebView(url: String)
    fun callLifeScreen(url: String, title: String?, pillarColor: String?)

    /**
     * Called once the chat bot screen returns a result.
     */
    fun reloadPillarsScreen()

    fun isNetworkAvailable(): Boolean
}
