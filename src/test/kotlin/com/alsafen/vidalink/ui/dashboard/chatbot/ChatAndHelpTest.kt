/*
 * Drives the dashboard of a member with a saved session against StubServer. The first test goes
 * from the home fragment's segment link to the chat web page, and from the chat's help button to
 * the help web page, checking the URL each WebView loaded. The second test starts the help screen
 * directly with an empty address. The server starts before and stops after each test, and Koin is
 * stopped so each test boots its own app.
 */
package com.alsafen.vidalink.ui.dashboard.chatbot

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.stubserver.StubServer
import com.alsafen.vidalink.ui.dashboard.DashboardActivity
import com.alsafen.vidalink.ui.dashboard.chatbot.activity.ChatBotActivity
import com.alsafen.vidalink.ui.dashboard.home.newHome.NewHomeFragment
import com.alsafen.vidalink.ui.needHelp.NeedHelpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The wellness chat of a segment, opened from a home link to the segment, and the help page
 * opened from the chat, for Maria with a saved session against the replacement backend.
 */
@RunWith(AppTestRunner::class)
class ChatAndHelpTest {

    private val server = StubServer()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server.start()
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    private fun openHome(): Activity {
        // The social id selects the stub's member; the same digits reappear in the chat and help
        // URLs below.
        AppLauncher.saveSession(server, "52998224725")
        // The splash must route a logged member to DashboardActivity; Robolectric does not follow
        // that intent, so it is started by hand.
        val intent = shadowOf(AppLauncher.launch()).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, intent.component?.className)
        return AppLauncher.start(intent).get()
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        // Fragments can nest, so each fragment's children are collected recursively, with parents
        // listed before their children.
        fun all(list: List<Fragment>): List<Fragment> = list + list.flatMap { all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    /**
     * Null while the activity has no chat WebView or it has loaded nothing yet, which the settle
     * loops treat as not ready.
     */
    private fun loadedUrl(activity: Activity): String? =
        activity.findViewById<WebView>(R.id.wvGenericChat)?.let { shadowOf(it).lastLoadedUrl }

    @Test
    fun aSegmentsLinkOpensItsChatAndItsHelpButtonTheHelpPageForTheMember() {
        val home = openHome() as FragmentActivity
        // Waits until the home fragment has a view, since openSegment is then called on it
        // directly.
        AppLauncher.settle { fragments(home).any { it is NewHomeFragment && it.view != null } }
        // What the home's segment links run.
        (fragments(home).first { it is NewHomeFragment } as NewHomeFragment).openSegment("SEG-1", "Vida em movimento", "#27AE60")

        val chat = AppLauncher.start(shadowOf(home).nextStartedActivity).get()
        assertEquals(ChatBotActivity::class.java.name, chat.javaClass.name)
        AppLauncher.settle { loadedUrl(chat) != null }
        assertEquals("Vida em movimento", chat.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        // The chat of the segment's ruler, for this member.
        assertEquals("https://chats.landbot.io/v3/H-SEG-1/index.html?segment=SEG-1&socialid=52998224725", loadedUrl(chat))

        chat.findViewById<View>(R.id.ivHelp).performClick()
        // The help screen is started asynchronously, so the test waits until it is queued before
        // taking it.
        AppLauncher.settle { shadowOf(chat).peekNextStartedActivity() != null }
        val help = AppLauncher.start(shadowOf(chat).nextStartedActivity).get()
        // Other URLs may load first, so the test waits for the help page's host.
        AppLauncher.settle { loadedUrl(help)?.startsWith("https://help.example") == true }
        // The help URL carries the member's social id, first card number and company, plus the
        // segment title turned into a lowercase, underscored screen name.
        assertEquals(
            "https://help.example/sac?socialid=52998224725&cardnumber=6050000100012345&userct=1001&tela=vida_em_movimento",
            loadedUrl(help)
        )
    }

    @Test
    fun aHelpLinkWithoutAddressTellsOfAConnectionErrorAndCloses() {
        val home = openHome()
        // A screen that needs user data but is given an empty address has nothing to load.
        val help = AppLauncher.start(
            Intent(home, NeedHelpActivity::class.java)
                .putExtra(NeedHelpActivity.EXTRA_URL, "")
                .putExtra(NeedHelpActivity.EXTRA_NEED_USER_DATA, true)
        ).get()

        // It finishes at once and shows the connection-error toast.
        assertTrue(help.isFinishing)
        assertEquals(app.getString(R.string.connection_error), ShadowToast.getTextOfLatestToast())
    }
}
