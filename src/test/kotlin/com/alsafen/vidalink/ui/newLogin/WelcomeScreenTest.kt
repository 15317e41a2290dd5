/*
 * Checks the welcome screen that LoginFlow.openWelcome opens with no saved session, each test with
 * its own stub server: the Enter button's state and text, the version label, the token the server
 * issued, the help chat's web view and the update lock. Two tests write an app configuration into
 * preferences with PreferencesFactory before opening the screen, so the screen finds it when it
 * starts; the update test first raises the seeded configuration's Android minimum version.
 */
package com.alsafen.vidalink.ui.newLogin

import android.view.View
import android.webkit.WebView
import android.widget.Button
import androidx.core.view.isVisible
import android.widget.TextView
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.domain.model.appConfiguration.AppConfiguration
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.factory.preferences.PreferencesFactory
import com.alsafen.vidalink.stubserver.StubServer
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The welcome screen the splash opens with no saved session (LoginAndRegisterActivity, its
 * navigation host on the intro), against the replacement backend; its help chat.
 */
@RunWith(AppTestRunner::class)
class WelcomeScreenTest {

    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun welcomeFetchesTheGatewayTokenAndOffersEntrar() {
        val activity = LoginFlow.openWelcome()

        val enter = activity.findViewById<Button>(R.id.btnHave)
        assertTrue(enter.isEnabled)
        // Alpha 1 with isEnabled true: the button is both usable and drawn at full opacity.
        assertEquals(1f, enter.alpha)
        assertEquals(activity.getString(R.string.enter), enter.text.toString())
        // The version label must read exactly 5.7.0.
        assertEquals("5.7.0", activity.findViewById<TextView>(R.id.tvAppNameInfo).text.toString())
        // The token the requests of log-in and first access carry is one the server issued.
        assertTrue(server.state.tokens.containsKey(VidalinkSession.uniqueToken!!.access_token))
    }

    @Test
    fun theHelpIconOpensTheSacChatForTheScreen() {
        // The configuration the splash fetched before the welcome screen.
        PreferencesFactory(RuntimeEnvironment.getApplication())
            .setFirebaseConfiguration(Gson().fromJson(server.state.seed.appConfiguration, AppConfiguration::class.java))
        val activity = LoginFlow.openWelcome()

        activity.findViewById<View>(R.id.ivHelpChat).performClick()
        // The chat's web view may not exist before the tap, hence the safe call; the wait ends
        // once it has loaded any URL.
        LoginFlow.run { activity.findViewById<WebView>(R.id.wvGenericChat)?.let { shadowOf(it).lastLoadedUrl } != null }

        assertTrue(activity.findViewById<View>(R.id.fl_sacfaq).isVisible)
        val url = shadowOf(activity.findViewById<WebView>(R.id.wvGenericChat)).lastLoadedUrl
        // The loaded URL must be the configured default FAQ address followed by a tela query
        // parameter.
        assertTrue(url, url.startsWith(server.state.seed.appConfiguration.get("sacFaqDefaultUrl").asString + "?tela="))
    }

    @Test
    fun aVersionBelowTheMinimumKeepsEntrarLockedAndAsksForTheUpdate() {
        // The seeded configuration becomes a mutable JSON tree, so only the Android minimum
        // version is changed before it is parsed back.
        val json = Gson().toJsonTree(server.state.seed.appConfiguration).asJsonObject
        // A minimum of 9.0.0 is above the 5.7.0 the other test reads on the screen, so this
        // version counts as outdated.
        json.getAsJsonObject("UpdateControl").getAsJsonObject("Android").addProperty("minVersion", "9.0.0")
        PreferencesFactory(RuntimeEnvironment.getApplication())
            .setFirebaseConfiguration(Gson().fromJson(json, AppConfiguration::class.java))

        val activity = LoginFlow.openWelcome()

        assertFalse(activity.findViewById<Button>(R.id.btnHave).isEnabled)
        // The update request is a dialog fragment tagged DialogNewUpdate inside the current
        // screen's child fragments.
        assertNotNull(LoginFlow.screen(activity).childFragmentManager.findFragmentByTag("DialogNewUpdate"))
    }
}
