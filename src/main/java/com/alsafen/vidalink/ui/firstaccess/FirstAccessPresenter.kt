/*
 * Chooses, from the view's intent data and screen height, which GIF URLs the first-access screen
 * shows, and handles its two buttons. Every method does nothing while mView is null. Only the
 * understood path stores anything.
 */
package com.alsafen.vidalink.ui.firstaccess

import com.alsafen.vidalink.model.domain.feature.FirstAccessGifUrls
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.mvp.BasePresenter

class FirstAccessPresenter(
    private val mPreferencesFactory: IPreferencesFactory
): BasePresenter<FirstAccessContract.View>(), FirstAccessContract.Presenter {

    override fun init() {
        mView?.let {
            val gifsUrl = it.getGifsUrl()
            if (gifsUrl.isNullOrEmpty()) {
                it.closeScreen()
            } else {
                setGifByDevice(gifsUrl)
            }
        }
    }

    /**
     * Picks one URL per item by display height. For example, a height of 1500 fails the first
     * test, passes the second and takes urlX2. An item with null urls closes the screen and stops
     * at once.
     */
    private fun setGifByDevice(gifsUrls: ArrayList<FirstAccessGifUrls>?) {
        mView?.let { view ->
            val deviceScreen = view.getDeviceScreen()
            val listUrls: ArrayList<String> = arrayListOf()
            gifsUrls?.forEach {
                it.urls?.let { gifsUrls ->
                    when {
                        deviceScreen.heightPixels <= 1280 -> {
                            listUrls.add(gifsUrls.urlX1 ?: "")

                        }

                        deviceScreen.heightPixels <= 1920 -> {
                            listUrls.add(gifsUrls.urlX2 ?: "")
                        }

                        deviceScreen.heightPixels > 1920 -> {
                            listUrls.add(gifsUrls.urlX3 ?: "")
                        }
                    }
                } ?: run {
                    view.closeScreen()
                    return
                }
            }

            // A null URL was stored as an empty string above, so any missing size variant closes
            // the screen instead of leaving a blank page.
            listUrls.forEach {
                if (it.isNullOrEmpty()) {
                    view.closeScreen()
                    return
                }
            }

            view.showGif(listUrls)
        }
    }

    override fun onUnderstoodClicked() {
        mView?.let {
            // A missing feature name skips the preferences call, but the screen still closes.
            it.getFeatureName()?.let { featureName ->
                mPreferencesFactory.setIsNotFirsTimeToOpen(featureName)
            }
            it.closeScreen()
        }
    }

    override fun onCloseClicked() {
        mView?.closeScreen()
    }
}
