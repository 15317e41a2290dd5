/*
 * Drives the chat bot screen from stored app configuration and the logged customer. init styles
 * the toolbar and checks the FAQ url, and a help click builds that url with customer query
 * parameters. Each step also logs an analytics event through the view. Every view action sits
 * inside mView?.run, so it is skipped when no view is attached.
 */
package com.alsafen.vidalink.ui.dashboard.chatbot.activity

import android.webkit.URLUtil
import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.utils.ChangeStringUtils

class ChatBotActivityPresenter(
    private val mPreferencesFactory: IPreferencesFactory,
    private val mLogErrorHelper: LogErrorHelperContract,
) : BasePresenter<ChatBotActivityContract.View>(), ChatBotActivityContract.Presenter {

    override fun init(segmentTitle: String?, segmentColor: String?) {
        prepareLogToSend("tl_chat_abrir")

        mView?.run {
            val appConfiguration = mPreferencesFactory.appConfigurationClass
            // isValidUrl is false for a null url, so a missing configuration also disables help.
            if (!URLUtil.isValidUrl(appConfiguration?.sacFaqURL)) {
                disableHelpButton()
            }

            // A blank color string is passed on as null, so the toolbar keeps its default
            // background instead of reaching Color.parseColor.
            if (!segmentColor.isNullOrBlank()) {
                setUpToolbar(segmentTitle, segmentColor)
            } else {
                setUpToolbar(segmentTitle, null)
            }

            setUpHelpButton(segmentTitle)
        }
    }

    override fun onNeedHelpClicked(segmentTitle: String?) {
        prepareLogToSend("chat_ic_ajuda_clique")

        mView?.run {
            if (!isNetworkAvailable()) {
                showCustomDialog(R.string.you_are_offline_please_try_again)
                // Leaves only the run block; the help click event has already been logged above.
                return@run
            }

            val appConfiguration = mPreferencesFactory.appConfigurationClass
            val url = appConfiguration?.sacFaqURL

            if (url.isNullOrEmpty()) {
                mLogErrorHelper.recordExceptionInFirebase("||LOG_ERROR||Não há url de sac/faq")
                showCustomDialog(R.string.something_unexpected_happened_please_try_again)
            } else {
                // The title, stripped of special characters, names the screen; a null or empty
                // title falls back to "ChatBotActivity".
                val screenName = if(segmentTitle.isNullOrEmpty()){
                    "ChatBotActivity"
                } else {
                    ChangeStringUtils.removeAllSpecialCharacters(segmentTitle)
                }

                val socialID = mPreferencesFactory.getLoggedCustomer2()?.socialId
                val carNumber = mPreferencesFactory.getLoggedCustomer2()?.cardNumber
                val userCt = mPreferencesFactory.getLoggedCustomer2()?.customerId?.id

                // String templates print a null value as "null", so a customer with no card number
                // gives "cardnumber=null". With a base url U and values 1, 2 and 3, the result is
                // "U?socialid=1&cardnumber=2&userct=3".
                var fullURL = "?socialid=${socialID}&cardnumber=${carNumber}&userct=${userCt}"

                fullURL = url + fullURL

                showNeedHelpActivity(screenName, fullURL)
            }
        }
    }

    override fun onBackPressed() {
        prepareLogToSend("chat_ic_voltar_clique")
    }

    /**
     * Sends the customer id as ct and the card number along with the event; either may be null
     * when no customer is stored.
     */
    private fun prepareLogToSend(event: String) {
        mView?.run {
            val id = mPreferencesFactory.getLoggedCustomer2()?.customerId?.id
            val cNumber = mPreferencesFactory.getLoggedCustomer2()?.cardNumber

            sendLog(id, cNumber, event)
        }
    }
}
