/*
 * Drives the dashboard's profile screen under Robolectric, against a StubServer whose state the
 * tests read back. setUp saves a session for MARIA and keeps its id, which the logout test checks
 * for revocation. openProfile launches the app, follows the launcher to the home and taps the
 * bottom bar's profile item. Intents the home starts are drained in order through started, which
 * throws away the ones that don't match, so each expected intent must be looked for before later
 * ones are consumed.
 */
package com.alsafen.vidalink.ui.dashboard.profile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.stubserver.StubServer
import com.alsafen.vidalink.ui.dashboard.DashboardActivity
import com.alsafen.vidalink.ui.dashboard.home.WebViewAllowedUrlsActivity
import com.alsafen.vidalink.ui.newLogin.LoginAndRegisterActivity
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * The profile as a member with a saved session opens it from the home's bottom bar,
 * against the replacement backend: a support channel, the nickname (a blank one can't be saved; a
 * new one is saved and greets her on the home), log out, the request to erase her data.
 */
@RunWith(AppTestRunner::class)
class ProfileTest {

    private val server = StubServer()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is the id of the session saved in setUp, looked up in the server's session table when
     * logging out.
     */
    private lateinit var sessionId: String

    @Before
    fun setUp() {
        server.start()
        sessionId = AppLauncher.saveSession(server, MARIA)
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    /** Launcher → home → the bottom bar's "Profile". */
    private fun openProfile(): Pair<FragmentActivity, ProfileFragment> {
        // With the saved session the launcher's first started intent must be the dashboard, and
        // the assert fails early if it goes elsewhere.
        val intent = shadowOf(AppLauncher.launch()).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, intent.component?.className)
        val home = AppLauncher.start(intent).get() as FragmentActivity
        // The label is found by the profile string, then its ancestors are walked up to the first
        // one with a click listener. item!! fails if none has one.
        var item: View? = home.window.decorView.viewWithText(app.getString(R.string.profile))
        while (item != null && !item.hasOnClickListeners()) item = item.parent as? View
        item!!.performClick()
        AppLauncher.settle { profile(home)?.isVisible == true }
        return home to profile(home)!!
    }

    /**
     * findViewsWithText matches case-insensitive containment, so the result is narrowed to a
     * TextView whose whole text equals [text].
     */
    private fun View.viewWithText(text: String): View? =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it is TextView && it.text.toString() == text }

    /**
     * Null until a ProfileFragment is among the home's fragments.
     */
    private fun profile(home: FragmentActivity) = home.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()

    /** The next intent [activity] starts that [matches] (the home may open others first, as the terms). */
    private fun started(activity: Activity, matches: (Intent) -> Boolean): Intent? {
        var found: Intent? = null
        AppLauncher.settle {
            // Each non-matching intent is taken off the queue and lost. break leaves the loop when
            // the queue is empty, and settle retries. found lives outside the lambda, so a match
            // stays found across retries.
            while (found == null) found = (shadowOf(activity).nextStartedActivity ?: break).takeIf(matches)
            found != null
        }
        return found
    }

    /**
     * Matches on the started component's class name.
     */
    private fun started(activity: Activity, screen: Class<*>) = started(activity) { it.component?.className == screen.name }

    @Test
    fun theAttendancePhoneOpensTheDialer() {
        val (home, profile) = openProfile()
        profile.requireView().findViewById<View>(R.id.tvAttendanceCapitalValue).performClick()

        val dial = started(home) { it.action == Intent.ACTION_DIAL }!!
        assertEquals("tel:+55 11 0000-0000", dial.data.toString())
    }

    private fun editName(profile: ProfileFragment, name: String): Dialog {
        profile.requireView().findViewById<View>(R.id.cvEditName).performClick()
        return ShadowDialog.getLatestDialog().also { it.findViewById<EditText>(R.id.etName).setText(name) }
    }

    @Test
    fun aBlankNicknameCantBeSaved() {
        // Three spaces leave save disabled, so a nickname made only of whitespace counts as blank.
        val dialog = editName(openProfile().second, "   ")

        assertFalse(dialog.findViewById<Button>(R.id.btSave).isEnabled)
    }

    @Test
    fun aNewNicknameIsSavedAndGreetsHerOnTheHome() {
        val (home, profile) = openProfile()
        // The surrounding spaces are trimmed before saving, so the server, the profile and the
        // greeting all get "Mari".
        val dialog = editName(profile, " Mari ")
        dialog.findViewById<Button>(R.id.btSave).performClick()
        val greeting = app.getString(R.string.greeting, "Mari")
        // Waits until the dialog has closed and the home's greeting shows the formatted greeting
        // string.
        AppLauncher.settle { !dialog.isShowing && home.findViewById<TextView>(R.id.tvGreeting).text.toString() == greeting }

        assertEquals("Mari", server.state.find(MARIA)!!.first.nickName)
        assertEquals("Mari", profile.requireView().findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(greeting, home.findViewById<TextView>(R.id.tvGreeting).text.toString())
    }

    @Test
    fun loggingOutEndsTheSessionAtTheServer() {
        val (home, profile) = openProfile()
        profile.requireView().findViewById<View>(R.id.ivLogout).performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.tvYes).performClick()

        // getValue throws if the id is unknown, so the wait also needs the session to stay in the
        // server's table.
        AppLauncher.settle { server.state.sessions.getValue(sessionId).revoked }

        assertTrue(server.state.sessions.getValue(sessionId).revoked)
        assertTrue(started(home, LoginAndRegisterActivity::class.java) != null)
        // The next start no longer opens the home with the saved session.
        generateSequence { shadowOf(home).nextStartedActivity }.count()
        // A fresh launch with the revoked session starts LoginAndRegisterActivity first.
        assertEquals(LoginAndRegisterActivity::class.java.name, shadowOf(AppLauncher.launch()).nextStartedActivity?.component?.className)
    }

    @Test
    fun askingToEraseTheDataOpensTheFormAfterConfirming() {
        val (home, profile) = openProfile()
        profile.requireView().findViewById<View>(R.id.tvClickHere).performClick()
        // A lambda, so each call reads the child fragments again, because the dialog fragment is
        // added after the click.
        val popUp = { profile.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog }
        AppLauncher.settle { popUp()?.isShowing == true }
        popUp()!!.findViewById<View>(R.id.btConfirm).performClick()

        val form = started(home, WebViewAllowedUrlsActivity::class.java)!!
        // The form's address arrives as the WEBSITE_ADDRESS string extra.
        assertEquals("https://site.lifebrand.example/site/lgpd/#solicitar-exclusao", form.getStringExtra("WEBSITE_ADDRESS"))
    }

    companion object {
        /**
         * The account key used both for saveSession and for server.state.find.
         */
        private const val MARIA = "52998224725"
    }
}
