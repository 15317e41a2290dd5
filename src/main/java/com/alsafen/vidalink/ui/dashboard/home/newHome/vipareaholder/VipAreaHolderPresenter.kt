/*
 * Sets up a pillar screen and handles its help and back actions. onInit reads the pillar from the
 * view. If the pillar is missing, it shows an error dialog and stops. Otherwise it sets up the
 * optional med layout, the toolbar title and color, and enables help only when the stored
 * configuration holds a valid sac/faq URL. onInit also sets mIsMedScreen and mCurrentScreenName,
 * which onNeedHelpClicked and onBackClick later read to build event names, so onInit must run
 * first for those events to carry the pillar's name.
 */
package com.alsafen.vidalink.ui.dashboard.home.newHome.vipareaholder

import android.webkit.URLUtil
import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.report.BenefitInformation
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog

class VipAreaHolderPresenter(
    private val mPreferencesFactory: IPreferencesFactory,
    private val mLogErrorHelper: LogErrorHelperContract,
    private val mLogEventHelper: LogEventHelperContract
) : BasePresenter<VipAreaHolderContract.View>(), VipAreaHolderContract.Presenter {

    /**
     * Becomes true only when onInit sees a pillar whose fixedPillar is true; it switches help and
     * back events to their med names.
     */
    private var mIsMedScreen = false
    /**
     * Holds PILLARS until onInit replaces it with the cleaned pillar title; while it still equals
     * PILLARS, help clicks send the pillars log instead of a screen-prefixed event.
     */
    private var mCurrentScreenName = PILLARS

    override fun onInit() {
        mView?.let { view ->
            val pillar = view.pillar

            // Without a pillar nothing else can be set up, so confirming the dialog sends the user
            // home and the return skips the rest of the setup.
            if (pillar == null) {
                mView?.showCustomDialog(
                    msgId = R.string.something_unexpected_happened_please_try_again,
                    listener = object : GenericMessageDialog.Listener {
                        override fun onConfirmClicked() {
                            view.backToHome()
                        }

                        override fun onDeclineClicked() {
                            // do nothing
                        }

                    }
                )
                return
            }

            // fixedPillar is nullable, so only an explicit true selects the med layout; null and
            // false both keep the standard one.
            if (pillar.fixedPillar == true) {
                mIsMedScreen = true
                view.initMedScreen(pillar)
                view.setPillarTopMargin(0.0f)
            }

            // Runs for both kinds of pillar, with the med flag passed along so the view can tell
            // them apart.
            view.initPillarScreen(pillar, mIsMedScreen)

            val configAppClass: BenefitInformation? = mPreferencesFactory.appConfigurationClass

            // URLUtil.isValidUrl returns false for null, so a missing configuration or URL
            // disables the help button.
            if (!URLUtil.isValidUrl(configAppClass?.sacFaqURL)) {
                view.disableHelpButton()
            } else {
                view.enableHelpButton()
            }

            pillar.title?.let {
                // Spaces and slashes become underscores, for example "Dental / Vision" becomes
                // "Dental___Vision".
                mCurrentScreenName = it.replace(" ", "_").replace("/","_")
                mView?.showToolbarTitle(it)
            }

            pillar.color?.let {
                mView?.showToolbarColor(it)
            }
        }
    }


    override fun onNeedHelpClicked() {
        // On the default "Pilares" name, the event goes through the view's sendLog with customer
        // data rather than through the event helper.
        val sendLogEvent = isLifePillarsScreen()
        if (sendLogEvent) {
            prepareLogToSend(logEvent = "pilares_ic_ajuda_clique")
        }

        mView?.let { view ->
            if (mCurrentScreenName != PILLARS) {
                val buttonName = if (mIsMedScreen) "home_bt_ajudamed_clique" else "ic_ajuda_clique"
                prepareToLogEvent(mCurrentScreenName, buttonName)
            }

            // The offline check comes after logging, so the click is recorded even when help can't
            // open.
            if (!view.isNetworkAvailable()) {
                mView?.showCustomDialog(R.string.you_are_offline_please_try_again)
                return
            }

            // The URL is read again here rather than reusing onInit's check; null or empty records
            // an error and shows a generic dialog.
            val sacFaqURL = mPreferencesFactory.appConfigurationClass?.sacFaqURL
            if (sacFaqURL.isNullOrEmpty()) {
                mLogErrorHelper.recordExceptionInFirebase("||LOG_ERROR||N\u00e3o h\u00e1 url de sac/faq")
                view.showCustomDialog(R.string.something_unexpected_happened_please_try_again)
                return
            }

            view.showNeedHelpActivity(mCurrentScreenName, sacFaqURL)
        }
    }

    override fun onBackClick() {
        // Back only logs an event; the navigation itself is left to the view.
        val buttonName = if (mIsMedScreen) "home_bt_voltarmed_clique" else "ic_voltar_clique"
        prepareToLogEvent(mCurrentScreenName, buttonName)
    }

    private fun isLifePillarsScreen(): Boolean = (mCurrentScreenName == PILLARS)

    private fun prepareToLogEvent(currentScreenName: String, event: String) {
        // Applies the same cleanup as onInit, which changes nothing on a name that is already
        // cleaned; "Dental___Vision" with "ic_voltar_clique" logs
        // "Dental___Vision_ic_voltar_clique".
        val treatedScreenName = currentScreenName.replace(" ", "_").replace("/","_")
        val log = "${treatedScreenName}_$event"

        mLogEventHelper.registerLogEvent(log)
    }

    private fun prepareLogToSend(logEvent: String) {
        mView?.let { view ->
            val customerId = mPreferencesFactory.getLoggedCustomer2()?.customerId?.id
            val cardNumber = mPreferencesFactory.getLoggedCustomer2()?.cardNumber

            view.sendLog(customerId, cardNumber, logEvent)
        }
    }

    companion object {
        /**
         * Default screen name, and also the value isLifePillarsScreen compares against.
         */
        private const val PILLARS = "Pilares"
    }
}
