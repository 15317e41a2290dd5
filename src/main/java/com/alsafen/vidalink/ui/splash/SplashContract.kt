/*
 * Defines the MVP pair for the splash screen. The presenter starts the session, handles a missing
 * connection and loads tokens from an AppConfiguration. The view supplies launch data, such as
 * push, deep link, pillar, segment, purchase and prescription values, along with saved strings and
 * network state. It also carries out the chosen route, either directly or by building home intents
 * for the presenter.
 */
package com.alsafen.vidalink.ui.splash

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.alsafen.vidalink.domain.model.appConfiguration.AppConfiguration
import com.alsafen.vidalink.model.domain.chatboot.ChatbotPushData
import com.alsafen.vidalink.mvp.Contract

interface SplashContract {

    interface Presenter : Contract.Presenter<View> {
        /**
         * The first call, made by the view right after attach.
         */
        fun initSession()
        fun withoutInternet()
        /**
         * Takes an AppConfiguration that the presenter already holds.
         */
        fun loadTokens(appConfiguration: AppConfiguration)
    }

    interface View : Contract.View {
        val pillarId: String?
        val pillarTitle: String?
        val pillarColor: String?
        val segmentTitle: String?
        val segmentColor: String?
        val url: String?
        val externalUrl: String?
        fun showIntro()
        /** What the log-in saved on the device under [key], or null. */
        fun getSavedString(key: String): String?
        val pushType: String?
        fun getHomeIntent(homeClass: Class<out AppCompatActivity>): Intent
        /**
         * Lets the presenter check connectivity before it chooses a path.
         */
        fun isNetworkAvailable(): Boolean
        /**
         * Logs that a push notification of the given type was opened.
         */
        fun setPushClickedLog(pushType: String)
        val prescriptionId: String?
        val purchaseId: String?
        val sellerName: String?
        val chatbotPushData: ChatbotPushData?
        fun logout()
        /**
         * Exposes the "url" extra under a second name.
         */
        val urlParameter: String?
        fun getHomeIntentByPush(pushType: String, homeClass: Class<out AppCompatActivity>): Intent
        /**
         * Declared nullable here, although the activity always returns a String.
         */
        fun getData(): String?
        fun getParameterScreenFromUrl(urlDeepLinkData: String): String?
        fun openPlayStore()
        /**
         * Opens home and then the rating screen for the given purchase and seller.
         */
        fun openFlowToPharmacyEvaluation(
            purchaseId: String,
            sellerName: String,
            homeClass: Class<out AppCompatActivity>
        )

        /**
         * Starts an intent the presenter has built, such as one from getHomeIntent or
         * getHomeIntentByPush.
         */
        fun openFlowByIntent(intent: Intent)
        /**
         * Opens home without any extras.
         */
        fun openFlowNormal(homeClass: Class<out AppCompatActivity>)
    }
}
