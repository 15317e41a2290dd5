/*
 * The MVP contract for the first-access GIF screen. The view supplies intent data and screen
 * metrics and can show or close, while the presenter handles start-up and the two button clicks.
 */
package com.alsafen.vidalink.ui.firstaccess

import android.util.DisplayMetrics
import com.alsafen.vidalink.model.domain.feature.FirstAccessGifUrls
import com.alsafen.vidalink.mvp.Contract

interface FirstAccessContract {
    interface View: Contract.View {

        fun closeScreen()

        fun getFeatureName(): String?

        fun getGifsUrl(): ArrayList<FirstAccessGifUrls>?

        fun getDeviceScreen(): DisplayMetrics

        fun showGif(gifsUrl: ArrayList<String>)
    }

    interface Presenter: Contract.Presenter<View> {

        fun init()

        fun onUnderstoodClicked()

        fun onCloseClicked()
    }
}
