/*
 * The view hands the presenter its launch arguments, then shows the help screen or closes it.
 */
package com.alsafen.vidalink.ui.needHelp

import com.alsafen.vidalink.mvp.Contract

interface NeedHelpView : Contract.View {
    fun getUrl(): String?
    fun showScreen(url: String)
    fun needUserData(): Boolean?
    fun screenName(): String?
    fun logScreenName()
    fun closeScreen()
    fun showToast(msgId: Int)
}
