/*
 * Drives the dashboard's pharmacy network and products screens end to end under Robolectric,
 * against a StubServer started before and stopped after each test. openHome fixes the device
 * position, saves a session for the MARIA account, launches the app and waits for the home. Each
 * test then calls one of the dashboard's screen entry points and waits for the screen it expects,
 * found by tag. Rows are read through column, so rows that are off screen count too. Dialog checks
 * read ShadowDialog's latest dialog, so each must run before another dialog opens.
 */
package com.alsafen.vidalink.ui.dashboard.medicine

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.stubserver.StubServer
import com.alsafen.vidalink.ui.dashboard.DashboardActivity
import com.budiyev.android.codescanner.CodeScannerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The accredited network and the products as Maria, with a saved session and the
 * device's location in São Paulo's centre, reaches them from the launcher, against the
 * replacement backend.
 */
@RunWith(AppTestRunner::class)
class PharmacyAndProductsTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own stub backend and no
     * server state carries over.
     */
    private val server = StubServer()
    /**
     * Used only as the account key passed to saveSession.
     */
    private val MARIA = "52998224725"
    /**
     * A getter, so each use reads the application of the current Robolectric environment instead
     * of one captured when the instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server.start()
    }

    @After
    fun stop() {
        server.stop()
        // stopKoin clears Koin's global context so the next test's application start can begin its
        // own; otherwise starting Koin again fails as already started.
        stopKoin()
    }

    /**
     * Location and session are prepared before the launch, because the app reads both on start.
     * The default position is about 235 m from the nearest stub store, as the first test checks.
     */
    private fun openHome(latitude: Double = -23.5505, longitude: Double = -46.6333): DashboardActivity {
        // Granting fine location and enabling both the location service and the GPS provider lets
        // the simulated fix reach the app's location requests.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix carries the current time and a 5 m accuracy, so it reads as a recent, precise
        // GPS position.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.accuracy = 5f
            it.time = System.currentTimeMillis()
        })
        // With a saved session the splash screen starts the dashboard instead of login, and its
        // next started intent is launched as the home.
        AppLauncher.saveSession(server, MARIA)
        val splash = AppLauncher.launch()
        val home = AppLauncher.start(shadowOf(splash).nextStartedActivity).get() as DashboardActivity
        // The home counts as ready once any view under its window shows "Corpo"; the callers rely
        // on this before they open other screens.
        AppLauncher.settle { "Corpo" in AppLauncher.texts(home.window.decorView) }
        return home
    }

    /**
     * Only a visible fragment with [tag] counts. A screen that is still in the manager but hidden
     * gives null, so settle conditions keep waiting.
     */
    private fun Activity.screen(tag: String): Fragment? =
        (this as DashboardActivity).supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isVisible }

    private fun shown(fragment: Fragment?) = fragment?.view?.let { AppLauncher.texts(it) }.orEmpty()

    /** What one view of each row shows, in order, laid out on screen or not. */
    @Suppress("UNCHECKED_CAST")
    private fun column(list: RecyclerView, id: Int): List<String> {
        // The cast only lets createViewHolder and bindViewHolder accept a plain ViewHolder; the
        // holder's real type is whatever the adapter creates.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
            holder.itemView.findViewById<TextView>(id).text.toString()
        }
    }

    /**
     * Null when no dialog was shown, when the latest one is dismissed, or when it has no
     * android.R.id.message view, which makes it usable as a settle condition.
     */
    private fun latestDialogText(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun thePharmacySearchListsTheStoresInTheRadiusNearestFirstAndFiltersThemByType() {
        val home = openHome()
        home.callNetworkScreen()
        // Waits for the three stores the stub returns around the default position before reading
        // the list.
        AppLauncher.settle { home.findViewById<RecyclerView>(R.id.rvPharmacyList)?.adapter?.itemCount == 3 }

        val list = home.findViewById<RecyclerView>(R.id.rvPharmacyList)
        assertEquals(listOf("Drogaria Central", "Manipulação Liberdade", "Farmácia Paulista"), column(list, R.id.tvPharmacyName))
        // The route below points at -23.5489,-46.6348, which is about 178 m north and 153 m west
        // of -23.5505,-46.6333, roughly 235 m in a straight line, so the first row is that store.
        assertEquals("235 m", column(list, R.id.tvPharmacyDistance)[0])
        // "Trace route" opens the maps app at the nearest store.
        list.getChildAt(0).findViewById<View>(R.id.tvTraceRoute).performClick()
        assertEquals("geo:?q=-23.5489,-46.6348", shadowOf(home).nextStartedActivity.data.toString())

        // A tab per store type found: "Drogaria" leaves only the drugstore.
        val tabs = home.findViewById<RecyclerView>(R.id.rvTabFixed)
        // The first tab is the localized "all" label, followed by one tab per store type.
        assertEquals(listOf(app.getString(R.string.all), "Farmácia", "Drogaria", "Manipulação"), column(tabs, R.id.tvNavLabel))
        // Child 2 is the third tab, the second store type listed.
        tabs.getChildAt(2).performClick()
        AppLauncher.settle { list.adapter?.itemCount == 1 }
        assertEquals(listOf("Farmácia Paulista"), column(list, R.id.tvPharmacyName))

        // The switch leaves the list for the map, then brings the list back.
        home.findViewById<View>(R.id.ivChangeSearchType).performClick()
        // This is asserted without settling, so the first click hides the list at once; the way
        // back is waited for.
        assertEquals(View.INVISIBLE, list.visibility)
        home.findViewById<View>(R.id.ivChangeSearchType).performClick()
        AppLauncher.settle { list.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, list.visibility)
    }

    @Test
    fun withNoStoreInTheRadiusTheSearchShowsTheNotFoundPopUp() {
        // This position is hundreds of kilometres from the default one, so the stub finds no store
        // in the search radius.
        val home = openHome(latitude = -15.0, longitude = -50.0)
        home.callNetworkScreen()
        AppLauncher.settle { latestDialogText() != null }

        // The check compares with the app's own string resource, so it holds in whatever locale
        // the runner uses.
        assertEquals(app.getString(R.string.no_pharmacy_found), latestDialogText())
    }

    @Test
    fun theProductsTabListsTheFamilysPurchasesOfTheLastNinetyDaysNewestFirstWithTheirEconomy() {
        val home = openHome()
        home.callProductScreen()
        // The purchase list lives on the MEDICINE screen, so this wait also waits for that screen
        // to become visible.
        AppLauncher.settle { home.screen("MEDICINE")?.view?.findViewById<RecyclerView>(R.id.rvShoppingList)?.adapter?.itemCount == 3 }

        // Hers today, Ana's 40 days ago; Pedro's of 200 days ago is out.
        val purchases = home.screen("MEDICINE")!!.requireView().findViewById<RecyclerView>(R.id.rvShoppingList)
        // All three columns read the same positions, so the i-th name, company and economy belong
        // to the same purchase.
        assertEquals(listOf("Losartana", "Dipirona", "Omeprazol"), column(purchases, R.id.tvMedicineName))
        assertEquals(listOf("Eurofarma", "Medley", "Neo Química"), column(purchases, R.id.tvCompanyName))
        assertEquals(listOf("R$ 16,00", "R$ 8,50", "R$ 12,00"), column(purchases, R.id.tvEconomyValue))
    }

    /** Searches [text] from the products tab; the results list once [count] rows show. */
    private fun searchProducts(home: DashboardActivity, text: String, count: Int): RecyclerView {
        // Each step waits for the next tagged screen to become visible before touching its views.
        home.callProductScreen()
        AppLauncher.settle { home.screen("MEDICINE") != null }
        home.screen("MEDICINE")!!.requireView().findViewById<View>(R.id.btSearchMedicine).performClick()
        AppLauncher.settle { home.screen("MEDICINESEARCH") != null }
        home.screen("MEDICINESEARCH")!!.requireView().findViewById<EditText>(R.id.etSearch).apply {
            setText(text)
            // The search runs on the IME search action, not on typing, and its results open on the
            // MEDICINECATEGORY screen.
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // childCount counts laid-out rows only, so [count] must fit on screen for the wait to end.
        AppLauncher.settle { home.screen("MEDICINECATEGORY")?.view?.findViewById<RecyclerView>(R.id.rvMedicine)?.childCount == count }
        return home.screen("MEDICINECATEGORY")!!.requireView().findViewById(R.id.rvMedicine)
    }

    @Test
    fun aProductSearchListsTheMatchesAndAProductsPricesPerPharmacyCheapestFirstOrNearestOnRequest() {
        val home = openHome()
        val products = searchProducts(home, "dipirona", 2)
        assertEquals(listOf("Dipirona 500mg", "Dipirona gotas 500mg/ml"), column(products, R.id.tvName))
        products.getChildAt(0).findViewById<View>(R.id.cvMedicine).performClick()
        // The details screen is ready once it lists three stores for the product.
        AppLauncher.settle { home.screen("MEDICINEDETAILS")?.view?.findViewById<RecyclerView>(R.id.rvMedicineDetails)?.adapter?.itemCount == 3 }

        // Maria's company pays half: cheapest first, within 20 km.
        val details = home.screen("MEDICINEDETAILS")!!.requireView()
        val stores = details.findViewById<RecyclerView>(R.id.rvMedicineDetails)
        assertEquals(listOf("Farmácia Paulista", "Drogaria Central", "Drogaria Pinheiros"), column(stores, R.id.tvPharmacyName))
        // Only part of the price text is checked, so the currency and labels around it don't
        // matter.
        assertTrue(column(stores, R.id.tvFromPrice)[0].contains("3,25"))

        // The distance item reorders the same adapter, so the stores reference stays valid.
        details.findViewById<View>(R.id.textViewSortBy).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llItemDistance).performClick()
        // The wait is on the new first row rather than a count, since sorting keeps all three
        // rows.
        AppLauncher.settle { column(stores, R.id.tvPharmacyName).first() == "Drogaria Central" }
        assertEquals(listOf("Drogaria Central", "Farmácia Paulista", "Drogaria Pinheiros"), column(stores, R.id.tvPharmacyName))

        // The nearest store's card traces the route to it.
        stores.getChildAt(0).findViewById<View>(R.id.clContentItem).performClick()
        // The card opens a dialog whose trace-route view starts the maps intent. The coordinates
        // match the network test, so it is the same store.
        AppLauncher.settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvTraceRoute) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvTraceRoute).performClick()
        assertEquals("geo:?q=-23.5489,-46.6348", shadowOf(home).nextStartedActivity.data.toString())
    }

    @Test
    fun draggingTheResultsToTheEndLoadsTheNextPage() {
        val home = openHome()
        val products = searchProducts(home, "paracetamol", 10)
        // All ten rows of the first page are loaded before the drag.
        assertEquals(10, products.adapter!!.itemCount)

        // The member drags the list up with a finger.
        val start = SystemClock.uptimeMillis()
        // Down at y 400, moves to 250 and then 100, and up at 100, 20 ms apart at x 100. This
        // makes a 300-pixel upward drag that scrolls the list towards its end.
        listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 250f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)
            .forEachIndexed { i, (action, y) -> products.dispatchTouchEvent(MotionEvent.obtain(start, start + 20L * i, action, 100f, y, 0)) }
        // Eleven rows means the scroll asked for the next page, whose one result was appended to
        // the first ten.
        AppLauncher.settle { products.adapter!!.itemCount == 11 }

        // The second page follows the first.
        assertEquals("EMS", column(products, R.id.tvLaboratory)[0])
        // Index 10 is the first row after the first page's ten.
        assertEquals("Paracetamol + cafeína", column(products, R.id.tvName)[10])
    }

    @Test
    fun aSearchUnderThreeCharactersOffersNoSuggestionsFromTheHistory() {
        val home = openHome()
        home.callProductScreen()
        AppLauncher.settle { home.screen("MEDICINE") != null }
        home.screen("MEDICINE")!!.requireView().findViewById<View>(R.id.btSearchMedicine).performClick()
        AppLauncher.settle { home.screen("MEDICINESEARCH") != null }
        val search = home.screen("MEDICINESEARCH")!!.requireView()
        val field = search.findViewById<EditText>(R.id.etSearch)
        field.setText("omeprazol")
        // Searching once stores "omeprazol" in the history that the suggestions come from.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The assertions below still use the field and search views taken before this call, so
        // they hold only if that same view is shown again.
        home.changeFragment("MEDICINESEARCH", null)
        AppLauncher.settle { home.screen("MEDICINESEARCH") != null }

        field.setText("om")
        // This is a fixed settle, because there is no change to wait for when the suggestions stay
        // hidden.
        AppLauncher.settle(500)
        assertEquals(View.INVISIBLE, search.findViewById<View>(R.id.rvSearch).visibility)
        field.setText("ome")
        // With three characters the single history entry matching "ome" is suggested.
        AppLauncher.settle { search.findViewById<RecyclerView>(R.id.rvSearch).childCount == 1 }
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.rvSearch).visibility)
    }

    /**
     * Opens the BARCODE screen from the products screen, then hands [code] to decodeFrame of its
     * scanner view.
     */
    private fun scan(home: DashboardActivity, code: String) {
        home.callProductScreen()
        AppLauncher.settle { home.screen("MEDICINE") != null }
        home.screen("MEDICINE")!!.requireView().findViewById<View>(R.id.btnScanBarcode).performClick()
        AppLauncher.settle { home.screen("BARCODE") != null }
        home.screen("BARCODE")!!.requireView().findViewById<CodeScannerView>(R.id.scannerView).decodeFrame(code)
    }

    @Test
    fun aScannedBarcodeOpensTheProductsDetailsWithItsPharmacies() {
        val home = openHome()
        scan(home, "7896004703397")
        // A known code leads straight to the details screen, with no search list in between.
        AppLauncher.settle { home.screen("MEDICINEDETAILS")?.view?.findViewById<RecyclerView>(R.id.rvMedicineDetails)?.adapter?.itemCount == 3 }

        val details = home.screen("MEDICINEDETAILS")!!.requireView()
        assertEquals("Losartana Potássica 50mg 30 comprimidos", details.findViewById<TextView>(R.id.tvMedicineNameDetail).text.toString())
        // The stores come in a different order here than in the search case, and only this order
        // is asserted.
        assertEquals(listOf("Farmácia Paulista", "Manipulação Liberdade", "Drogaria Central"),
            column(details.findViewById(R.id.rvMedicineDetails), R.id.tvPharmacyName))
    }

    @Test
    fun aBarcodeOfAnUnknownProductSaysSoAndGoesBackToTheProducts() {
        val home = openHome()
        scan(home, "7890000000000")
        AppLauncher.settle { latestDialogText() != null }

        assertEquals(app.getString(R.string.product_not_found), latestDialogText())
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // tvOk closes the not-found dialog and returns to the MEDICINE screen, which screen()
        // requires to be visible.
        dialog.findViewById<View>(R.id.tvOk).performClick()
        AppLauncher.settle { home.screen("MEDICINE") != null }
        assertTrue(home.screen("MEDICINE") != null)
    }
}
