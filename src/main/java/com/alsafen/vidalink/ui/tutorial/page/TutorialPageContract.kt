/*
 * Defines the two sides of the tutorial page screen: the presenter reads a TutorialPage through
 * the view, pushes its texts and media back into it, and turns button presses and image-load
 * failures into view callbacks.
 */
package com.alsafen.vidalink.ui.tutorial.page

import com.alsafen.vidalink.model.domain.report.TutorialPage
import com.alsafen.vidalink.mvp.Contract

interface TutorialPageContract {
    interface View : Contract.View {
        fun setTitleText(title: String)
        fun setSubtitleText(subtitle: String)
        fun loadHeaderImage (url: String)
        fun loadCenterGif (url: String)
        fun loadCenterImage (url: String)
        fun setFirstButtonText(text: String)
        fun setSecondButtonText(text: String)
        fun getParcelable(): TutorialPage?
        fun onButtonClicked(action: String = "")
        fun isNetworkAvailable(): Boolean
        fun onNoInternet()
        fun showErrorDialog()
        fun showToast(msgId: Int)
    }

    interface Presenter : Contract.Presenter<View> {
        fun init()
        fun onFirstButtonPressed()
        fun onSecondButtonPressed()
        fun onCloseButtonPressed()
        fun onGlideError()
    }
}
