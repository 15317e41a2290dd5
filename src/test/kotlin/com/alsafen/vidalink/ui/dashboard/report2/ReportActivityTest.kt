package com.alsafen.vidalink.ui.dashboard.report2

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.stubserver.Member
import com.alsafen.vidalink.stubserver.Session
import com.alsafen.vidalink.stubserver.StubServer
import com.alsafen.vidalink.stubserver.StubState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * The benefit statement (J23) as a prescription's details open it, for a logged-in holder with
 * dependents, against the replacement backend.
 */
@RunWith(AppTestRunner::class)
class ReportActivityTest {

    private val server = StubServer()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
        AppLauncher.saveSession(server, HOLDER)
        val (member, holder) = server.state.find(HOLDER)!!
        // What a log-in leaves in memory: its session and the family it loaded.
        val session = Session("session-$HOLDER", member.socialId, true, null)
        server.state.sessions[session.id] = session
        VidalinkSession.sessionId = session.id
        val customer = customer(holder, true).apply { dependents = holder.dependents.orEmpty().map { customer(it, false) }.toTypedArray() }
        VidalinkSession.customer = customer
        VidalinkSession.customers = arrayListOf(customer)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        connectivity.activeNetwork?.let { network ->
            shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        }
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    private fun customer(member: Member, isHolder: Boolean) = Customer(
        name = member.name, socialId = member.socialId, birthdate = StubState.birthdate(member),
        cardNumber = member.cardNumber, customerId = server.state.find(HOLDER)!!.second.customer, isHolder = isHolder,
    )

    private fun openStatement(): FragmentActivity =
        AppLauncher.start(Intent(app, ReportActivity::class.java)).get() as FragmentActivity

    @Test
    fun theStatementShowsTheFamilyCardsAndLastYearsEconomy() {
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
        server.down = true

        openStatement()
        AppLauncher.settle { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(app.getString(R.string.error_on_loading_report), ShadowToast.getTextOfLatestToast())
    }

    companion object {
        private const val HOLDER = "52998224725"
    }
}
