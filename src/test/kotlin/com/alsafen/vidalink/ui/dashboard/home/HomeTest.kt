/*
 * Checks what MARIA's home shows and does after a cold launch against a StubServer: the card
 * token, shown, copied and renewed, the banners, a pillar's segments with their opt-out and
 * silence controls, the quick links and the offline dialog. Each test opens the home through
 * HomeFlow.openHome, then waits with AppLauncher.settle until the screen or the stub's recorded
 * state changes, and reads its results back from the server's dashboard maps. The server is
 * started before each test and stopped, along with Koin, after it.
 */
package com.alsafen.vidalink.ui.dashboard.home

import android.content.ClipboardManager
import android.content.Intent
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.stubserver.StubServer
import com.alsafen.vidalink.ui.dashboard.DashboardActivity
import com.alsafen.vidalink.ui.dashboard.card.CardFragment
import com.alsafen.vidalink.ui.dashboard.natue.NatueFragment
import com.alsafen.vidalink.ui.dashboard.chatbot.activity.ChatBotActivity
import com.alsafen.vidalink.ui.dashboard.home.HomeFlow.dialogTexts
import com.alsafen.vidalink.ui.dashboard.home.HomeFlow.fragments
import com.alsafen.vidalink.ui.dashboard.home.HomeFlow.openHome
import com.alsafen.vidalink.ui.dashboard.home.HomeFlow.shown
import com.alsafen.vidalink.ui.dashboard.home.HomeFlow.tap
import com.alsafen.vidalink.ui.dashboard.home.newHome.banner.page.BannerFragment
import com.alsafen.vidalink.ui.dashboard.home.newHome.homeCard.HomeCardFragment
import com.alsafen.vidalink.ui.dashboard.home.newHome.pillars.HomePillarsFragment
import com.alsafen.vidalink.ui.dashboard.life.viparea.VipAreaFragment
import com.alsafen.vidalink.ui.tutorial.ViewPagerAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home of Maria from the launcher, against the replacement backend: the card's
 * token, a banner, a pillar's segments, a quick link and the offline dialog.
 */
@RunWith(AppTestRunner::class)
class HomeTest {

    /**
     * A new stub for each test instance, so state from one test does not reach the next.
     */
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

    /**
     * The home card shows the number with spaces, which callers strip before comparing it with a
     * token.
     */
    private fun cardNumber(home: DashboardActivity) =
        fragments(home).filterIsInstance<HomeCardFragment>().first().requireView().findViewById<TextView>(R.id.tvCardNumber).text.toString()

    /**
     * Reads only the Card tab fragment whose card is CARD; if there is none, the safe calls end in
     * the string "null", which never matches a token, so a wait on it keeps polling.
     */
    private fun cardTabNumber(home: DashboardActivity) = fragments(home).filterIsInstance<CardFragment>()
        .firstOrNull { it.getCard()?.cardNumber == CARD }?.view?.findViewById<TextView>(R.id.tvCode)?.text.toString()

    /** Swipes the banners to [position] and taps the banner there. */
    private fun tapBanner(home: DashboardActivity, position: Int) {
        val pager = home.findViewById<ViewPager2>(R.id.vpBanners)
        // The adapter exists only once the banners have loaded.
        AppLauncher.settle { pager.adapter != null }
        // false skips the smooth scroll, so the page changes at once.
        pager.setCurrentItem(position, false)
        // Cast to the app's ViewPagerAdapter to reach the fragment at that position.
        val banner = (pager.adapter as ViewPagerAdapter).fragments[position]
        // The click is made only once the page's fragment is resumed.
        AppLauncher.settle { banner.isResumed }
        banner.requireView().performClick()
        AppLauncher.settle(500)
    }

    @Test
    fun theCardShowsItsTokenCopiesItAndRenewsItOnceExpired() {
        // Tokens from the stub stay valid for 3 seconds, so a renewal happens within the test.
        server.dashboard.tokenSeconds = 3
        val home = openHome(server, MARIA)
        // Every token issued for CARD, oldest first, read again on each call.
        val tokens = { server.dashboard.issuedTokens[CARD].orEmpty() }
        AppLauncher.settle { tokens().isNotEmpty() && cardNumber(home).replace(" ", "") == tokens().last() }
        val first = tokens().last()

        fragments(home).filterIsInstance<HomeCardFragment>().first().requireView().findViewById<android.view.View>(R.id.ivIconCopy).performClick()
        // The copy icon puts the displayed token on the clipboard, without the spaces the card
        // shows.
        assertEquals(first, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())

        // Past its validity the first card to notice renews the token: the home's and the Card tab's show the new one.
        tap(home.window.decorView, "Seu cartao digital")
        // Renewed means a second token was issued and both the home card and the Card tab now show
        // the latest one, spaces stripped.
        val renewed = { tokens().size > 1 && listOf(cardNumber(home), cardTabNumber(home)).all { it.replace(" ", "") == tokens().last() } }
        AppLauncher.settle(done = renewed)
        assertTrue(renewed())
    }

    @Test
    fun aBannerOpensItsSegmentsChatALinkOrAnAppScreen() {
        val home = openHome(server, MARIA)
        AppLauncher.settle { fragments(home).any { it is BannerFragment && it.isResumed } }
        // The first resumed banner is the one on screen at the start; it opens the chat for
        // segment SEG-1.
        fragments(home).filterIsInstance<BannerFragment>().first { it.isResumed }.requireView().performClick()

        val chat = HomeFlow.started(home).first { it.component?.className == ChatBotActivity::class.java.name }
        assertEquals("SEG-1", chat.getStringExtra("EXTRA_SEGMENT_ID"))

        tapBanner(home, 2)
        // Position 2 opens an outside link; single also checks that only one VIEW intent was
        // started.
        assertEquals("https://farmacia.example/ofertas", HomeFlow.started(home).single { it.action == Intent.ACTION_VIEW }.dataString)
        tapBanner(home, 1)
        // Position 1 switches the dashboard to the report tab.
        AppLauncher.settle { home.getCurrentTagOpened() == DashboardActivity.REPORT_TAG }
        assertEquals(DashboardActivity.REPORT_TAG, home.getCurrentTagOpened())
    }

    @Test
    fun aPillarListsItsSegmentsWhichTheMemberOptsOutOfAndSilences() {
        val home = openHome(server, MARIA)
        // No pillar has a chat waiting, nor an image to wait for: none shows the pending-chat tag.
        val pillars = fragments(home).filterIsInstance<HomePillarsFragment>().first().requireView().findViewById<RecyclerView>(R.id.rvPillars)
        // childCount > 0 is checked first because none is true on an empty list.
        assertTrue(pillars.childCount > 0 && (0 until pillars.childCount).none { pillars.getChildAt(it).findViewById<android.view.View>(R.id.ivNotificationTag).isShown })
        tap(home.window.decorView, "Corpo")
        AppLauncher.settle { "Alimentacao leve" in shown(home) }
        assertTrue(shown(home).containsAll(listOf("Vida em movimento", "Alimentacao leve")))

        val rows = fragments(home).filterIsInstance<VipAreaFragment>().first().requireView().findViewById<RecyclerView>(R.id.rvSegments)
        // The stub keys opt-outs and silences by segment id and social id joined with a dot.
        val hash = "SEG-1.$MARIA"
        rows.getChildAt(0).findViewById<android.view.View>(R.id.clOpt).performClick()
        AppLauncher.settle { hash in server.dashboard.optedOut }
        assertTrue(hash in server.dashboard.optedOut)
        AppLauncher.settle(1_000)
        // The same control toggles, so a second click removes the opt-out.
        rows.getChildAt(0).findViewById<android.view.View>(R.id.clOpt).performClick()
        AppLauncher.settle { hash !in server.dashboard.optedOut }
        assertTrue(hash !in server.dashboard.optedOut)

        val bell = rows.getChildAt(0).findViewById<Spinner>(R.id.spSilence)
        // Silencing is chosen by clicking the vClick view inside the spinner's dropdown view for
        // position 0, without opening the popup.
        bell.adapter.getDropDownView(0, null, bell).findViewById<android.view.View>(R.id.vClick).performClick()
        AppLauncher.settle { hash in server.dashboard.silenced }
        assertTrue(hash in server.dashboard.silenced)
    }

    @Test
    fun aQuickLinkOpensTheCardTab() {
        val home = openHome(server, MARIA)
        tap(home.window.decorView, "Seu cartao digital")
        AppLauncher.settle { home.getCurrentTagOpened() == DashboardActivity.CARDS_TAG }

        assertEquals(DashboardActivity.CARDS_TAG, home.getCurrentTagOpened())
    }

    @Test
    fun theNatueQuickLinkOpensTheNatueScreen() {
        val home = openHome(server, MARIA)
        tap(home.window.decorView, "Descontos Natue")
        AppLauncher.settle { fragments(home).any { it is NatueFragment && it.isVisible } }

        assertTrue(fragments(home).any { it is NatueFragment && it.isVisible })
    }

    @Test
    fun offlineAPillarShowsTheOfflineDialog() {
        val home = openHome(server, MARIA)
        // Only the network is cut, after the home has loaded, so the later tap on a pillar meets
        // no connection.
        HomeFlow.goOffline()
        tap(home.window.decorView, "Corpo")

        assertTrue(app.getString(R.string.you_are_offline_please_try_again) in dialogTexts(home))
    }

    companion object {
        private const val MARIA = "52998224725"
        /**
         * The card whose tokens the stub issues and records.
         */
        private const val CARD = "6050000100012345"
    }
}
