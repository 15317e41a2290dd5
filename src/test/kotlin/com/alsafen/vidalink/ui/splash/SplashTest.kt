/*
 * Launches the app through AppLauncher against a fresh server and reads where the splash activity
 * sent the user from the next activity it started. Sessions are saved beforehand with
 * AppLauncher.saveSession. Failures are made by setting server.down or removing the active network
 * before launch. Error dialogs are found with AppLauncher.dialog and read through
 * AppLauncher.texts, and the server is shut down and Koin stopped after each test.
 */
package com.alsafen.vidalink.ui.splash

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Button
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.factory.preferences.PreferencesFactory
import com.alsafen.vidalink.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start from the launcher, against the replacement backend: where the splash
 * routes with and without a saved session, and what it shows when the backend can't be reached.
 */
@RunWith(AppTestRunner::class)
class SplashTest {

    private val server = StubServer()
    /**
     * A getter, so each use reads the current application rather than one captured when the
     * instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server.start()
    }

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    /**
     * Consumes the next started activity and gives its class name, or null if the splash started
     * none; two calls read two different starts.
     */
    private fun routedTo(splash: android.app.Activity) = shadowOf(splash).nextStartedActivity?.component?.className

    @Test
    fun withoutSavedSessionTheWelcomeScreenOpensAndTheConfigurationIsKept() {
        val splash = AppLauncher.launch()

        assertEquals("com.alsafen.vidalink.ui.newLogin.LoginAndRegisterActivity", routedTo(splash))
        assertTrue(splash.isFinishing)
        // The configuration fetched at start must be stored in preferences, and its minimum
        // Android version is read back from there.
        assertEquals("5.0.0", PreferencesFactory(app).getFirebaseConfiguration()?.updateControl?.androidUpdate?.minVersion)
    }

    @Test
    fun aSavedSessionOpensTheHomeAndLogsTheTokenForItsCard() {
        AppLauncher.saveSession(server, "52998224725")

        val splash = AppLauncher.launch()

        assertEquals("com.alsafen.vidalink.ui.dashboard.DashboardActivity", routedTo(splash))
        // the token log is sent in the background, beside the route: wait for it to reach the server
        AppLauncher.settle(5_000) { server.state.tokenLogs.isNotEmpty() }
        // Exactly one token log, carrying the card number the server holds for the saved member.
        assertEquals(listOf("6050000100012345"), server.state.tokenLogs.map { it["cardNumber"] })
    }

    @Test
    fun aSavedSessionOfABlockedMemberEndsAndTheLoginOpens() {
        AppLauncher.saveSession(server, "45678912364")

        val splash = AppLauncher.launch()

        assertEquals("com.alsafen.vidalink.ui.newLogin.LoginAndRegisterActivity", routedTo(splash))
        // The blocked member's session is dropped: keep-connected is cleared in preferences.
        assertFalse(PreferencesFactory(app).getKeepConnected())
    }

    @Test
    fun aFailingBackendShowsTheErrorAndTryingAgainGoesOn() {
        server.down = true

        val splash = AppLauncher.launch()

        // Each !! fails the test if no dialog fragment, dialog or window exists.
        val dialog = AppLauncher.dialog(splash)!!.dialog!!.window!!.decorView
        assertTrue(AppLauncher.texts(dialog).contains(app.getString(R.string.something_unexpected_happened_please_try_again)))
        // While the error shows, the splash must not have routed anywhere.
        assertNull(routedTo(splash))

        // Bringing the server back before the retry lets the second attempt succeed and route to
        // the login.
        server.down = false
        dialog.findViewById<Button>(R.id.btConfirmOption).performClick()
        AppLauncher.settle { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals("com.alsafen.vidalink.ui.newLogin.LoginAndRegisterActivity", routedTo(splash))
    }

    @Test
    fun withoutNetworkTheOfflineMessageShows() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device look offline to ConnectivityManager.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val splash = AppLauncher.launch()

        val dialog = AppLauncher.dialog(splash)?.dialog?.window?.decorView
        assertNotNull(dialog)
        assertTrue(AppLauncher.texts(dialog!!).contains(app.getString(R.string.you_are_offline_please_try_again)))
        // When offline, the splash must not reach the server, so no token is recorded.
        assertEquals(0, server.state.tokens.size)
    }
}
