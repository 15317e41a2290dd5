package com.alsafen.vidalink.ui.dashboard

import android.app.Activity
import android.widget.TextView
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The home as a member with a saved session reaches it from the launcher, against the
 * replacement backend: greeting, the card with its token and the bottom bar.
 */
@RunWith(AppTestRunner::class)
class DashboardTest {

    private val server = StubServer()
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

    private fun openHome(socialId: String): Activity {
        AppLauncher.saveSession(server, socialId)
        val splash = AppLauncher.launch()
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, intent.component?.className)
        return AppLauncher.start(intent).get()
    }

    private fun shown(activity: Activity) = AppLauncher.texts(activity.window.decorView)

    @Test
    fun theHomeGreetsTheMemberGetsHerCardsTokenAndShowsTheBottomBar() {
        val home = openHome("52998224725")
        AppLauncher.settle { server.dashboard.issuedTokens.size == 3 && "RECEITAS" in shown(home) }

        assertEquals(app.getString(R.string.greeting, "Maria"), home.findViewById<TextView>(R.id.tvGreeting).text.toString())
        // The cards of the saved session's family got their time-limited tokens.
        assertEquals(setOf("6050000100012345", "6050000100012346", "6050000100012347"), server.dashboard.issuedTokens.keys)
        // The home runs with the server session that the log-in saved: no authentication error,
        // and the benefit's refund and prescription links.
        assertFalse(ShadowToast.showedToast(app.getString(R.string.error_on_do_autentication)))
        assertTrue(shown(home).containsAll(listOf("REEMBOLSO", "RECEITAS")))
        assertTrue(shown(home).containsAll(listOf(app.getString(R.string.home), app.getString(R.string.card), app.getString(R.string.profile))))
    }
}
