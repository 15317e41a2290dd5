/*
 * Drives the refund flow under Robolectric, against a StubServer whose refund store the tests
 * check afterwards. openHistory saves a session, launches the app into the dashboard and opens the
 * refund history. openRequest then starts the request wizard for result, and the helpers walk its
 * ViewPager2 pages in order: medicine (0), beneficiary and reason (1), invoice (2), prescription
 * (3), then the bank account. The dashboard and the intent that started the wizard are kept in
 * fields so the wizard's result can be handed back to the dashboard. All waiting goes through
 * await.
 */
package com.alsafen.vidalink.ui.dashboard.refund

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.stubserver.StubServer
import com.alsafen.vidalink.ui.dashboard.DashboardActivity
import com.alsafen.vidalink.ui.dashboard.refund.account.AccountFragment
import com.alsafen.vidalink.ui.dashboard.refund.benefited.BenefitedFragment
import com.alsafen.vidalink.ui.dashboard.refund.file.FileFragment
import com.alsafen.vidalink.ui.dashboard.refund.finalscreen.RequestSentFragment
import com.alsafen.vidalink.ui.dashboard.refund.medicine.MedicineFragment
import com.alsafen.vidalink.utils.customViews.DialogBanks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.time.Duration

/**
 * Refunds for Maria, from the launcher with her saved session, against the replacement
 * backend: the request wizard, the history with a refund's details, and cancelling one.
 */
@RunWith(AppTestRunner::class)
class RefundTest {

    private val server = StubServer()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by openHistory; openRequest and the result delivery use it, so openHistory must run
     * first.
     */
    private lateinit var dashboard: DashboardActivity
    /**
     * Kept so the wizard's result can be delivered to the dashboard against the same intent.
     */
    private lateinit var requestIntent: Intent

    @Before
    fun setUp() {
        server.start()
        // Camera and image-read permissions are granted before the app starts, for the file steps.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    /** Runs the main looper, its clock too (the wizard changes page after a delay), until [done]. */
    private fun await(done: () -> Boolean) {
        // The limit is 20 s of wall time. On timeout await just returns, and the assertion that
        // follows fails.
        val end = System.currentTimeMillis() + 20_000
        do {
            // Each pass advances the looper clock by 100 ms and then sleeps 10 ms of real time,
            // which gives work off the main thread a chance to finish. The do-while makes await {
            // true } exactly one pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end && !done())
    }

    private fun texts(view: View) = AppLauncher.texts(view)

    /** The history's rows, once loaded. */
    private fun rows(history: Fragment): List<View> {
        // childCount gives only laid-out rows, not every adapter item.
        val list = history.requireView().findViewById<RecyclerView>(R.id.rvRefundRequest)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun openHistory(): Fragment {
        AppLauncher.saveSession(server, MARIA)
        val splash = AppLauncher.launch()
        dashboard = AppLauncher.start(shadowOf(splash).nextStartedActivity).get() as DashboardActivity
        // The home's refund shortcut.
        dashboard.callRefundScreen()
        // A lambda, so each check finds the fragment again once it has been added under
        // REFUND_TAG.
        val history = { dashboard.supportFragmentManager.findFragmentByTag(DashboardActivity.REFUND_TAG) }
        // The wait needs rows and not just the view, so the seeded refunds must have loaded.
        await { history()?.view != null && rows(history()!!).isNotEmpty() }
        return history()!!
    }

    private fun openRequest(history: Fragment): FragmentActivity {
        history.requireView().findViewById<View>(R.id.btRequestRefund).performClick()
        // This is taken from the started-for-result queue and kept for the result delivery later.
        requestIntent = shadowOf(dashboard).nextStartedActivityForResult.intent
        val request = AppLauncher.start(requestIntent).get() as FragmentActivity
        // Ready once the pager has an adapter and its medicine page has a view.
        await { request.findViewById<ViewPager2>(R.id.vpRefund).adapter != null && pageView<MedicineFragment>(request) != null }
        return request
    }

    /**
     * first() throws when no fragment of type T exists; pageView returns null instead, which suits
     * the waits.
     */
    private inline fun <reified T : Fragment> page(request: FragmentActivity): T =
        request.supportFragmentManager.fragments.filterIsInstance<T>().first()

    private inline fun <reified T : Fragment> pageView(request: FragmentActivity): View? =
        request.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view

    private fun currentPage(request: FragmentActivity) = request.findViewById<ViewPager2>(R.id.vpRefund).currentItem

    /**
     * Two FileFragments exist, told apart by their PARAMETER_PUSH_TYPE argument; first throws if
     * none matches [type].
     */
    private fun fileStep(request: FragmentActivity, type: FileFragment.Type): FileFragment =
        request.supportFragmentManager.fragments.filterIsInstance<FileFragment>().first { it.requireArguments().get("PARAMETER_PUSH_TYPE") == type }

    private fun addMedicine(request: FragmentActivity, name: String) {
        val medicine = page<MedicineFragment>(request).requireView()
        medicine.findViewById<EditText>(R.id.etSearch).setText(name)
        medicine.findViewById<View>(R.id.btnNextRefundRequest).performClick()
        // The wait needs page 1 and at least one reason row, since the reasons appear after the
        // page does.
        await { currentPage(request) == 1 && (pageView<BenefitedFragment>(request)
            ?.findViewById<RecyclerView>(R.id.rvReasons)?.childCount ?: 0) > 0 }
    }

    private fun chooseBeneficiaryAndReason(request: FragmentActivity) {
        val benefited = pageView<BenefitedFragment>(request)!!
        // The first user and the first reason are chosen; next then moves to page 2, the invoice
        // step.
        benefited.findViewById<RecyclerView>(R.id.rvUsers).getChildAt(0).findViewById<View>(R.id.rbSelected).performClick()
        benefited.findViewById<RecyclerView>(R.id.rvReasons).getChildAt(0).findViewById<View>(R.id.rbSelected).performClick()
        benefited.findViewById<View>(R.id.tvNext).performClick()
        await { currentPage(request) == 2 }
    }

    /** The member picks a file from the gallery; the device hands back [name] with [bytes]. */
    private fun pickFromGallery(request: FragmentActivity, step: FileFragment, name: String, bytes: ByteArray = ByteArray(2048) { it.toByte() }) {
        // Add file opens a chooser dialog, and its gallery button starts an ACTION_PICK intent for
        // result.
        step.requireView().findViewById<View>(R.id.cvAddFile).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGallery).performClick()
        val pick = shadowOf(request).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The name is the uri's last segment, so its extension is what the app sees, as the PDF
        // test relies on.
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/$name")
        // The stream is registered before the result is delivered, so the uri can be read as soon
        // as it arrives.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        shadowOf(request).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        await { true }
    }

    /**
     * The invoice defaults to 2048 zero bytes, while the prescription takes pickFromGallery's
     * default of 2048 bytes counting up and wrapping. Each next must move the page on, from 2 to 3
     * and then from 3 to 4.
     */
    private fun sendFiles(request: FragmentActivity, invoice: ByteArray = ByteArray(2048)) {
        val invoiceStep = fileStep(request, FileFragment.Type.INVOICE)
        pickFromGallery(request, invoiceStep, "nota.jpg", invoice)
        invoiceStep.requireView().findViewById<View>(R.id.btnNextFile).performClick()
        await { currentPage(request) == 3 }
        val prescriptionStep = fileStep(request, FileFragment.Type.PRESCRIPTION)
        pickFromGallery(request, prescriptionStep, "receita.png")
        prescriptionStep.requireView().findViewById<View>(R.id.btnNextFile).performClick()
        await { currentPage(request) == 4 }
    }

    /** Next on the bank form, then "confirm" on the account it shows. */
    private fun confirmAccount(account: AccountFragment) {
        // Next brings up a DialogBanks even with an incomplete form, as the bank form test shows,
        // and the field checks answer after confirm.
        account.requireView().findViewById<View>(R.id.tvNext).performClick()
        await { account.childFragmentManager.fragments.any { it is DialogBanks } }
        // last() takes the most recently added DialogBanks, because repeated attempts can leave
        // earlier ones among the child fragments.
        val confirm = account.childFragmentManager.fragments.filterIsInstance<DialogBanks>().last().dialog!!.findViewById<View>(R.id.btConfirm)
        confirm.performClick()
        await { true }
    }

    private fun fillAccount(account: AccountFragment, bank: String, agency: String, number: String) {
        account.requireView().findViewById<EditText>(R.id.etBank).setText(bank)
        account.requireView().findViewById<EditText>(R.id.etAgencyNumber).setText(agency)
        account.requireView().findViewById<EditText>(R.id.etAccountNumber).setText(number)
    }

    @Test
    fun aRefundRequestedThroughTheWizardIsSentAndThenListed() {
        val history = openHistory()
        val request = openRequest(history)

        addMedicine(request, "Dipirona 500mg")
        chooseBeneficiaryAndReason(request)
        sendFiles(request)
        val account = page<AccountFragment>(request)
        // The bank field is filled only after its list of banks has loaded into the adapter.
        await { (account.view?.findViewById<AutoCompleteTextView>(R.id.etBank)?.adapter?.count ?: 0) > 0 }
        fillAccount(account, "Bradesco", "1234", "56789")
        confirmAccount(account)
        // Done once the final page's fragment has a view.
        await { request.supportFragmentManager.fragments.any { it is RequestSentFragment && it.view != null } }

        val sent = page<RequestSentFragment>(request).requireView()
        assertEquals(app.getString(R.string.refund_request_sent), sent.findViewById<TextView>(R.id.tvMsg).text.toString())
        // The newest stored refund is the one just sent.
        val refund = server.refund.refunds.last()
        assertEquals(listOf("Dipirona 500mg"), refund.products)
        assertEquals("6050000100012345" to 1, refund.cardNumber to refund.motiveId)
        assertEquals(listOf("invoice", "prescription"), refund.files.map { it.type })
        // Bank data is stored under the MARIA key, and only its agency is checked.
        assertEquals("1234", server.refund.banks[MARIA]!!["agency"].asString)

        // Closing the page brings the member back to the history, which lists the new request.
        sent.findViewById<View>(R.id.btnNextRequestSent).performClick()
        assertTrue(request.isFinishing)
        // Robolectric doesn't return the finished wizard's result by itself, so it is delivered to
        // the dashboard with the saved requestIntent.
        shadowOf(dashboard).receiveResult(requestIntent, Activity.RESULT_OK, null)
        // Four rows means the three seeded refunds plus the new one, which is listed first.
        await { rows(history).size == 4 }
        assertTrue(texts(rows(history)[0]).containsAll(listOf(refund.protocol.toString(), app.getString(R.string.analysing))))
    }

    @Test
    fun theHistoryShowsARefusedRefundsReasonAndCancelsAPendingOne() {
        val history = openHistory()
        val shown = rows(history).map(::texts)
        assertEquals(3, shown.size)
        assertTrue(shown[0].containsAll(listOf("2026000003", app.getString(R.string.analysing))))
        assertTrue(shown[1].contains(app.getString(R.string.reproved)))

        // The refused refund's details: the reason and the reviewer's note.
        rows(history)[1].findViewById<View>(R.id.btMore).performClick()
        val details = ShadowDialog.getLatestDialog()
        assertTrue(texts(details.window!!.decorView).containsAll(listOf("Nota fiscal ilegível", "Envie uma foto nítida da nota fiscal.")))
        details.dismiss()

        rows(history)[0].findViewById<View>(R.id.tvCancel).performClick()
        // The alert's tvGoToWebsite view confirms the cancellation of the first, pending row.
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.tvGoToWebsite).performClick()
        await { rows(history).size == 2 }

        // The ids are sorted, so only which refunds remain is checked: 3 is gone and 1 and 2 are
        // left.
        assertEquals(listOf(2L, 1L), server.refund.refunds.map { it.id }.sortedDescending())
        assertFalse(rows(history).flatMap(::texts).contains("2026000003"))
    }

    @Test
    fun nextStaysOffWithoutAMedicineAndAPdfIsRefusedWhereAPhotoIsAsked() {
        val request = openRequest(openHistory())
        val medicine = page<MedicineFragment>(request).requireView()
        val next = medicine.findViewById<View>(R.id.btnNextRefundRequest)
        assertFalse(next.isEnabled)
        medicine.findViewById<EditText>(R.id.etSearch).setText("   ")
        // A name made only of whitespace keeps next disabled.
        assertFalse(next.isEnabled)
        // A medicine confirmed on the keyboard is listed; its row's delete icon, on screen, takes it away again.
        val pager = request.findViewById<View>(R.id.vpRefund)
        // The pager must have a size for rows to lay out, so the delete icon can be checked as on
        // screen.
        assertTrue(pager.width > 0 && pager.height > 0)
        // IME_ACTION_DONE adds the typed medicine to the list without leaving the page.
        medicine.findViewById<EditText>(R.id.etSearch).apply { setText("Dipirona 500mg"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        await { true }
        val rows = medicine.findViewById<RecyclerView>(R.id.rvMedicines)
        rows.getChildAt(0).findViewById<View>(R.id.ivDelete).apply { assertTrue(isShown && width > 0) }.performClick()
        await { true }
        assertEquals(0, rows.childCount)
        assertFalse(next.isEnabled)

        addMedicine(request, "Dipirona 500mg")
        chooseBeneficiaryAndReason(request)
        val invoice = fileStep(request, FileFragment.Type.INVOICE)
        pickFromGallery(request, invoice, "nota.pdf")

        // single() requires exactly one dialog fragment, the refusal.
        val dialog = invoice.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().single()
        assertTrue(texts(dialog.dialog!!.window!!.decorView).contains(app.getString(R.string.pdf_not_allowed)))
        assertFalse(invoice.hasImage())
        // With no image the step's next button is gone, not just disabled.
        assertEquals(View.GONE, invoice.requireView().findViewById<View>(R.id.btnNextFile).visibility)
    }

    @Test
    fun theBankFormAsksForTheBankThenTheAgencyThenTheAccount() {
        val request = openRequest(openHistory())
        addMedicine(request, "Dipirona 500mg")
        chooseBeneficiaryAndReason(request)
        sendFiles(request)
        val account = page<AccountFragment>(request)

        // There are three attempts, each filling one more field. The toast after each names the
        // first field still missing, so the checks run bank, then agency, then account.
        val errors = listOf(Triple("", "", ""), Triple("Bradesco", "", ""), Triple("Bradesco", "1234", "")).map { (bank, agency, number) ->
            fillAccount(account, bank, agency, number)
            confirmAccount(account)
            ShadowToast.getTextOfLatestToast()
        }

        assertEquals(listOf(R.string.error_no_bank, R.string.error_type_agency_number, R.string.error_type_account_number).map(app::getString), errors)
        // No account was stored and no fourth refund was created, so a failed check sends nothing.
        assertNull(server.refund.banks[MARIA])
        assertEquals(3, server.refund.refunds.size)
    }

    @Test
    fun anUploadThatFailsRemovesTheRefundItCreated() {
        val request = openRequest(openHistory())
        addMedicine(request, "Dipirona 500mg")
        chooseBeneficiaryAndReason(request)
        // A photo larger than the server takes.
        sendFiles(request, invoice = ByteArray(6 * 1024 * 1024))
        val account = page<AccountFragment>(request)
        await { (account.view?.findViewById<AutoCompleteTextView>(R.id.etBank)?.adapter?.count ?: 0) > 0 }
        fillAccount(account, "Itaú Unibanco", "0001", "12345")
        confirmAccount(account)
        // Waits for the error dialog and for the refund count to fall back to the seeded three.
        await { AppLauncher.dialog(request) != null && server.refund.refunds.size == 3 }

        val error = AppLauncher.dialog(request)!!.dialog!!.window!!.decorView
        assertTrue(texts(error).contains(app.getString(R.string.something_unexpected_happened_please_try_again)))
        // The refund was created (its id was issued) and is gone again.
        assertEquals(4L, server.refund.lastId)
        assertEquals(listOf(1L, 2L, 3L), server.refund.refunds.map { it.id })
    }

    companion object {
        private const val MARIA = "52998224725"
    }
}
