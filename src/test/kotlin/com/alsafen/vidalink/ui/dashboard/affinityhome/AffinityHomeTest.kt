package com.alsafen.vidalink.ui.dashboard.affinityhome

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.stubserver.StubServer
import com.alsafen.vidalink.ui.dashboard.affinityhome.dashboard.AffinityDashboardActivity
import com.alsafen.vidalink.ui.dashboard.purchase.PurchaseActivity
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
 * The affinity member's home from the launcher with a saved session, and from its Report tab
 * the statement and the purchase history with a purchase's items, against the
 * replacement backend.
 */
@RunWith(AppTestRunner::class)
class AffinityHomeTest {

    private val server = StubServer()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
        AppLauncher.saveSession(server, JOAO)
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    private fun shown(activity: Activity) = AppLauncher.texts(activity.window.decorView)

    private fun openHome(): Activity {
        val intent = shadowOf(AppLauncher.launch()).nextStartedActivity
        assertEquals(AffinityDashboardActivity::class.java.name, intent.component?.className)
        return AppLauncher.start(intent).get()
    }

    /** Taps the view that shows [label], or the nearest clickable parent of it. */
    private fun tap(root: View, label: String) {
        var view: View? = find(root) { it is TextView && it.text.toString() == label }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    private fun find(view: View, match: (View) -> Boolean): View? =
        if (match(view)) view
        else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }

    /** Home → Report tab → "See purchases": the purchase screen of this month. */
    private fun openPurchases(): Activity {
        val home = openHome()
        tap(home.window.decorView, app.getString(R.string.report))
        AppLauncher.settle { shown(home).contains(app.getString(R.string.value_money, 13.5)) }
        home.findViewById<View>(R.id.btSeePurchases).performClick()
        // The home may have opened other screens before (the terms).
        val intent = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == PurchaseActivity::class.java.name }
        val purchases = AppLauncher.start(intent).get()
        AppLauncher.settle { (purchases.findViewById<RecyclerView>(R.id.rvPurchases).adapter?.itemCount ?: 0) > 0 }
        return purchases
    }

    @Test
    fun theHomeGreetsTheMemberAndShowsHisCard() {
        val home = openHome()
        AppLauncher.settle { home.findViewById<TextView>(R.id.tvHomeCardNumber).text.isNotEmpty() }

        assertEquals("${app.getString(R.string.hello)}, Joao", home.findViewById<TextView>(R.id.tvPersonName).text.toString())
        assertEquals("6050 0002 0005 4321", home.findViewById<TextView>(R.id.tvHomeCardNumber).text.toString())
        // Without the location permission the map makes way for the panel that asks for it.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.iWithoutLocation).visibility)

        // His company's card is a plain one: the Card tab shows its number, no token.
        home.findViewById<View>(R.id.clHomeCard).performClick()
        val tab = { home.findViewById<TextView>(R.id.tvCode)?.text.toString() }
        AppLauncher.settle { tab() == "6050 0002 0005 4321" }
        assertEquals("6050 0002 0005 4321", tab())
    }

    @Test
    fun withLocationAllowedTheHomeHidesTheLocationPanel() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val home = openHome()
        AppLauncher.settle { home.findViewById<TextView>(R.id.tvHomeCardNumber).text.isNotEmpty() }

        assertEquals(View.GONE, home.findViewById<View>(R.id.iWithoutLocation).visibility)
    }

    @Test
    fun thisMonthsPurchaseOpensWithItsItems() {
        val purchases = openPurchases()

        // The statement's economy came along; the month's totals are those of today's purchase.
        assertTrue(shown(purchases).containsAll(listOf("Farmacia Popular", app.getString(R.string.value_money, 13.5),
            app.getString(R.string.value_money, 55.0), app.getString(R.string.value_money, 45.0))))
        val list = purchases.findViewById<RecyclerView>(R.id.rvPurchases)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppLauncher.settle { shown(purchases).contains("Omeprazol 20mg") }

        assertTrue(shown(purchases).containsAll(listOf("Atenolol 25mg", "Omeprazol 20mg")))
    }

    @Test
    fun aMonthWithNoPurchasesShowsNoList() {
        val purchases = openPurchases()
        val months = purchases.findViewById<RecyclerView>(R.id.rvMonths)
        // Three months back: Joao's only purchase is today's.
        val position = months.adapter!!.itemCount - 4
        months.scrollToPosition(position)
        AppLauncher.settle { months.findViewHolderForAdapterPosition(position) != null }
        months.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val nothing = app.getString(R.string.value_money, 0.0)
        AppLauncher.settle { purchases.findViewById<TextView>(R.id.tvExpensesValue).text.toString() == nothing }

        assertEquals(nothing, purchases.findViewById<TextView>(R.id.tvExpensesValue).text.toString())
        assertEquals(View.GONE, purchases.findViewById<View>(R.id.rvPurchases).visibility)
    }

    companion object {
        private const val JOAO = "98765432100"
    }
}
