package com.alsafen.vidalink.ui.dashboard.report2

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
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
 * The benefit statement of a holder with dependents, opened from the launcher through the
 * kept-connected session that the splash restores, against the replacement backend.
 */
@RunWith(AppTestRunner::class)
class ReportActivityTest {

    private val server = StubServer()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
        AppLauncher.saveSession(server, HOLDER)
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    /**
     * A statement notification tapped with the app closed: the splash restores the saved session and
     * the home opens the statement ([serverDown] once the splash has routed).
     */
    private fun openStatement(serverDown: Boolean = false): Activity {
        val splash = AppLauncher.launch(bundleOf("type" to "report"))
        server.down = serverDown
        return AppLauncher.start(shadowOf(splash).nextStartedActivity).get()
    }

    @Test
    fun aRelaunchRestoresTheSessionUpToTheStatement() {
        val activity = openStatement()
        val pager = activity.findViewById<ViewPager>(R.id.vpReports)
        AppLauncher.settle { (pager.adapter?.count ?: 0) > 0 && !AppLauncher.texts(activity.window.decorView).contains("Economizado") }

        // The limit is the family's, so only the family card shows it; the economy is that of the
        // family's purchases of the last 365 days: 24.50 + 12.00 + 8.50.
        assertEquals(1, pager.adapter!!.count)
        assertTrue(AppLauncher.texts(activity.window.decorView).contains(app.getString(R.string.value_money, 45.0)))
    }

    @Test
    fun whenTheServerFailsTheStatementSaysSo() {
        val activity = openStatement(serverDown = true)
        AppLauncher.settle { ShadowToast.showedToast(app.getString(R.string.error_on_loading_report)) }

        assertTrue(ShadowToast.showedToast(app.getString(R.string.error_on_loading_report)))
        // No economy was loaded, so none is shown.
        assertFalse(activity.findViewById<View>(R.id.tvValueSaved).isShown)
    }

    companion object {
        private const val HOLDER = "52998224725"
    }
}
