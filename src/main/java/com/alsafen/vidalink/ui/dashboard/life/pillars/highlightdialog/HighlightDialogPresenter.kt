/*
 * Drives the highlight dialog by reading SubTypeData from the view, logging an open event, filling
 * the content and routing the enter button. init closes the dialog when the data is missing, logs
 * whenever pillarName exists, and fills fields only when popOutId is set. onEnterClicked picks a
 * destination from type, guards it with a network check and then closes the dialog.
 * onActivityResult asks the view to reload the pillars.
 */
package com.alsafen.vidalink.ui.dashboard.life.pillars.highlightdialog

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.mvp.BasePresenter
import java.util.Locale

class HighlightDialogPresenter(private val logHelper: LogEventHelperContract) :
    BasePresenter<HighlightDialogView>() {

    fun init() {
        mView?.let { view ->
            val data = view.getHighLight()
            if (data == null) {
                view.closeDialog()
                return
            }

            //Log Event: view screen
            data.pillarName?.let {
                // Lowercases with the device locale and replaces only spaces, e.g. "Health Plan"
                // gives tl_dstq_health_plan_vazio_abrir.
                val eventName =
                    "tl_dstq_${it.lowercase(Locale.getDefault()).replace(" ", "_")}_vazio_abrir"
                logHelper.registerLogEvent(eventName)
            }

            // The open event is already logged at this point; without popOutId the layout keeps
            // its default content.
            if (data.popOutId == null) {
                return
            }

            data.headerImage?.let {
                view.showHeaderImage(it)
            }
            data.title?.let {
                view.showTitle(it)
            }
            data.description?.let {
                view.showDescription(it)
            }

            data.centralImage?.let {
                view.showCentralImage(it)
            }

            data.buttonTitle?.let {
                view.showButtonTitle(it)
            }

        }
    }

    fun onEnterClicked() {
        // type is lowercased first, so "LifeChat" matches; any other type, a null type or a null
        // url only closes the dialog.
        mView?.let { view ->
            view.getHighLight()?.let { data ->
                when (data.type?.lowercase(Locale.getDefault())) {
                    "internaly" -> {
                        data.url?.let { url ->
                            openNextScreen {
                                view.callInternalWebView(url)
                            }
                        }

                    }
                    "lifechat" -> {
                        data.url?.let { url ->
                            openNextScreen {
                                view.callLifeScreen(url, data.title, data.pillarColor)
                            }
                        }
                    }
                }
            }
            // Runs on every path, including after the offline message is shown.
            view.closeDialog()
        }
    }

    /**
     * Runs flowMethod only when the network is available; otherwise it shows the offline message
     * and nothing is opened.
     */
    private fun openNextScreen(flowMethod: () -> Unit) {
        mView?.let { view ->
            if (!view.isNetworkAvailable()) {
                view.showCustomDialog(R.string.you_are_offline_please_try_again)
                return
            }
            flowMethod.invoke()
        }
    }

    fun onActivityResult() {
        mView?.reloadPillarsScreen()
    }
}
