/*
 * Decides what a tap on a banner does. The banner's type and, for header banners, its subtype
 * choose between the chat screen, a highlight dialog, an internal web view, an app screen or an
 * external url, and an unknown subtype ends in an error dialog. Chat-screen calls go through
 * prepareToCallLifeScreen, which refuses a missing url and takes the screen title and color from
 * the url's query.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.banner.page

import android.net.UrlQuerySanitizer

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.utils.ChangeStringUtils

import java.util.Locale

class BannerPresenter(
    private val logEventHelper: LogEventHelperContract,
    private val mLogError: LogErrorHelperContract
): BasePresenter<BannerContract.View>(), BannerContract.Presenter {

    override fun onInit() {
        mView?.getBanner()?.imageUrl?.let { url ->
            mView?.loadBannerImage(url)
        }
    }

    override fun onBannerClicked() {
        // The click event is logged before dispatch, so it is recorded for every banner, including
        // types that match neither branch and so do nothing else.
        mView?.getBanner()?.let { banner ->

            logEventHelper.registerLogEvent("home_ic_${formatBannerName(banner.title)}_clique")

            //register event with name of banner and go to screen
            when(banner.type) {
                "segment" -> {
                    prepareToCallLifeScreen(banner.url, banner.title, banner.segmentId)
                }
                "header" -> {
                    // type is matched exactly, but subType is lowercased first, so "PopOut" and
                    // "popout" both open the dialog; a null subType falls to the else branch.
                    when(banner.subType?.lowercase(Locale.ROOT)) {
                        "popout" -> {
                            if (banner.subTypeData != null) {
                                mView?.showHighlightDialog(banner.subTypeData)
                            } else {
                                mView?.showCustomDialog(R.string.something_unexpected_happened_please_try_again)
                            }
                        }
                        "lifechat" -> {
                            prepareToCallLifeScreen(banner.url, banner.title, banner.segmentId)
                        }
                        "internaly" -> banner.url?.let { url ->
                            mView?.callInternalWebView(url)
                        }
                        "appfunction" -> banner.url?.let { screen ->
                            mView?.callAppScreen(screen)
                        }
                        "externaly" -> banner.url?.let { url ->
                            mView?.openExternalUrl(url)
                        }
                        else -> {
                            mView?.showCustomDialog(R.string.something_unexpected_happened_please_try_again)
                        }
                    }
                }
            }
        }

    }

    private fun formatBannerName(name: String): String {
        // Only spaces become underscores, so a title "Health Tips" gives the event
        // home_ic_health_tips_clique.
        return name.lowercase(Locale.ROOT)
            .replace(" ", "_")
    }

    private fun prepareToCallLifeScreen(url: String?, title: String, segmentId: String?) {
        mView?.let { view->
            if (url == null || url.isEmpty() ) {
                val parameters = mutableMapOf<String, String>()
                parameters["segmentName"] = title
                mLogError.recordExceptionInFirebase(
                    "||LOG_ERROR||Não há url nem id do segmento para abrir",
                    parameters = parameters
                )
                view.showCustomDialog(R.string.something_unexpected_happened_please_try_again)
                return
            } else if (segmentId != null && segmentId.isNotEmpty()){
                logEventHelper.registerLogEvent("tl_pilares_bt_vamosla_clique")
                logEventHelper.registerLogEvent("tl_pilares_${ChangeStringUtils.prepareEvent(title)}_clique")
            }


            val sanitizer = UrlQuerySanitizer()
            // No parameters are registered with the sanitizer, so unregistered ones must be
            // allowed or both lookups below would return null.
            sanitizer.allowUnregisteredParamaters = true
            sanitizer.unregisteredParameterValueSanitizer = UrlQuerySanitizer.getAllButNulLegal()
            sanitizer.parseUrl(url)
            val chatBotTitle = sanitizer.getValue("chatViewTitle")
            val chatBotColor = sanitizer.getValue("chatViewColor")
            // A query containing chatViewTitle=Sleep&chatViewColor=blue opens the chat titled
            // Sleep with color blue; without a non-empty chatViewTitle the banner title is used,
            // and a missing color is passed on as null.
            view.callLifeScreen(url, chatBotTitle?.takeIf { it.isNotEmpty() } ?: title, chatBotColor, segmentId)
        }
    }
}
