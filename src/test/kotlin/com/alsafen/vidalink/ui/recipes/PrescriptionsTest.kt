/*
 * Exercises a logged-in member's prescriptions list, its details screen and the four-step new
 * prescription form, each test with its own stub server. openPrescriptions goes through HomeFlow
 * to the home, taps its prescriptions link and waits in settleList until loading ends. Robolectric
 * records the screens the app asks for without running them, so next starts each one by hand and
 * receiveResult hands results back to the list. Dialogs are found by walking the fragment tree at
 * every depth. Each outcome is checked both on screen and in the prescriptions the stub server
 * stores.
 */
package com.alsafen.vidalink.ui.recipes

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.stubserver.StubServer
import com.alsafen.vidalink.ui.dashboard.home.HomeFlow
import com.alsafen.vidalink.ui.dashboard.report2.ReportActivity
import com.alsafen.vidalink.ui.newLogin.LoginFlow
import com.alsafen.vidalink.ui.recipes.newRecipe.NewRecipeActivity
import com.alsafen.vidalink.ui.recipes.newRecipe.successfulSent.SuccessfulSentActivity
import com.alsafen.vidalink.ui.recipes.recipesList.PrescriptionsActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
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
 * The prescriptions of a member kept connected after a log-in that loaded her family,
 * from the launcher through the home's prescriptions link, against the replacement backend.
 */
@RunWith(AppTestRunner::class)
class PrescriptionsTest {

    private val server = StubServer()
    /**
     * A getter, so each read returns the application Robolectric has for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /** The launcher opens the home; the home's prescriptions link opens the list. */
    private fun openPrescriptions(socialId: String = MARIA): PrescriptionsActivity {
        val home = HomeFlow.openHome(server, socialId)
        HomeFlow.tap(home.window.decorView, "Envie suas receitas")
        // The home may request several activities; only the prescriptions list is started, cast so
        // the caller gets its concrete type.
        val list = AppLauncher.start(HomeFlow.started(home).first { it.component?.className == PrescriptionsActivity::class.java.name }).get() as PrescriptionsActivity
        settleList(list)
        return list
    }

    /** Starts the screen that [from] asked for. */
    private fun next(from: Activity): Activity {
        // Waits until from has requested a screen, then takes that intent off the queue and starts
        // it; a second call reads the next request.
        AppLauncher.settle { shadowOf(from).peekNextStartedActivity() != null }
        return AppLauncher.start(shadowOf(from).nextStartedActivity).get()
    }

    /**
     * childCount covers only the rows the RecyclerView has laid out, so a longer list gives just
     * the rows it has on screen.
     */
    private fun rows(list: Activity) = list.findViewById<RecyclerView>(R.id.rvPrescription).let { rv -> (0 until rv.childCount).map(rv::getChildAt) }

    private fun names(list: Activity) = rows(list).mapNotNull { it.findViewById<TextView>(R.id.tvPrescriptionName)?.text?.toString() }

    private fun row(list: Activity, name: String) = rows(list).first { it.findViewById<TextView>(R.id.tvPrescriptionName)?.text?.toString() == name }

    /**
     * Loading is over once the full-screen shimmer is gone and the list shows either rows or the
     * empty state.
     */
    private fun settleList(list: Activity) = AppLauncher.settle {
        list.findViewById<View>(R.id.shimmerFullScreen).visibility != View.VISIBLE &&
            (rows(list).isNotEmpty() || list.findViewById<View>(R.id.svNoPrescriptions).visibility == View.VISIBLE)
    }

    /**
     * Taps a status chip, waits until the names match, then asserts, so a timeout fails showing
     * the names actually listed.
     */
    private fun tab(list: Activity, chip: Int, expected: List<String>) {
        list.findViewById<View>(chip).performClick()
        AppLauncher.settle { names(list) == expected }
        assertEquals(expected, names(list))
    }

    /**
     * Text of the latest toast, or null when none was shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** The texts of the dialogs open on the screen or any fragment in it; they are then closed. */
    private fun takeDialogTexts(activity: FragmentActivity): List<String> {
        // Waits up to 10 s for a dialog that is showing anywhere in the tree before reading.
        AppLauncher.settle(10_000) { dialogs(activity.supportFragmentManager.fragments).isNotEmpty() }
        val open = dialogs(activity.supportFragmentManager.fragments)
        return open.flatMap { AppLauncher.texts(it.dialog!!.window!!.decorView) }.also {
            // Each dialog read is dismissed, so the next call sees only new ones;
            // dismissAllowingStateLoss works even after state was saved.
            open.forEach(DialogFragment::dismissAllowingStateLoss)
            AppLauncher.settle(200)
        }
    }

    private fun dialogs(fragments: List<Fragment>): List<DialogFragment> = fragments.flatMap {
        // Keeps only dialog fragments whose dialog is showing, searching each fragment's children
        // recursively.
        listOfNotNull((it as? DialogFragment)?.takeIf { d -> d.dialog?.isShowing == true }) + dialogs(it.childFragmentManager.fragments)
    }

    /**
     * ViewPager pages count from 0; adding one gives the step number, e.g. page 2 is step 3.
     */
    private fun step(form: Activity) = form.findViewById<ViewPager>(R.id.vpRoot).currentItem + 1

    private fun tapNext(form: Activity) {
        form.findViewById<View>(R.id.btNext).performClick()
        // No single view marks the end of a step change, so this settles for a fixed 3 s.
        AppLauncher.settle(3_000)
    }

    /** Step 2: the camera option of the sources sheet opens the camera screen. */
    private fun openCamera(form: NewRecipeActivity): Intent {
        // Granted first, so the camera option starts the camera screen instead of asking for the
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        form.findViewById<View>(R.id.ivCamera).performClick()
        AppLauncher.settle { dialogs(form.supportFragmentManager.fragments).isNotEmpty() }
        // The first showing dialog is the sources sheet, and tvFirstOption is its camera entry.
        dialogs(form.supportFragmentManager.fragments).first().requireView().findViewById<View>(R.id.tvFirstOption).performClick()
        // The camera is started for a result; reading nextStartedActivity too takes the same
        // intent off the plain queue, so a later next call doesn't see it.
        val camera = shadowOf(form).nextStartedActivityForResult
        shadowOf(form).nextStartedActivity
        assertEquals("com.alsafen.vidalink.ui.camera.CameraActivity", camera.intent.component?.className)
        return camera.intent
    }

    /** The camera screen returns its photo. */
    private fun addPhoto(form: NewRecipeActivity) {
        val camera = openCamera(form)
        // Writes the PNG into the app's files directory under prescription_files, creating the
        // folder first.
        val photo = File(app.filesDir, "prescription_files/foto.png").apply { parentFile!!.mkdirs(); writeBytes(PNG) }
        // Delivers the camera's result to the form with the photo's path in the file extra.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("file", photo.absolutePath))
        AppLauncher.settle(1_000)
    }

    private fun text(form: Activity, id: Int, value: String) {
        form.findViewById<EditText>(id).setText(value)
        AppLauncher.settle(500)
    }

    private fun select(form: Activity, id: Int, value: String) {
        val spinner = form.findViewById<Spinner>(id)
        // Selects the first position whose item equals value; first throws when none matches,
        // failing the test.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == value })
        AppLauncher.settle(500)
    }

    /**
     * The date offset days from now as dd/MM/yyyy, in the default locale and time zone, e.g. 0 is
     * today and 1 tomorrow.
     */
    private fun day(offset: Int) = SimpleDateFormat("dd/MM/yyyy").format(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(offset.toLong())))

    /** Steps 1 and 2 of a new prescription for Maria, up to the prescriber's step. */
    private fun openPrescriberStep(list: PrescriptionsActivity, name: String, photos: Int = 1): NewRecipeActivity {
        list.findViewById<View>(R.id.btSendNewRecipe).performClick()
        val form = next(list) as NewRecipeActivity
        // The form is ready once the three family members are listed as patients.
        AppLauncher.settle { form.findViewById<RecyclerView>(R.id.rvUsers)?.childCount == 3 }
        text(form, R.id.etRecipeName, name)
        // Row 0 becomes the patient; the new-prescription test later finds this member's full name
        // on the stored prescription.
        form.findViewById<RecyclerView>(R.id.rvUsers).getChildAt(0).findViewById<View>(R.id.rbSelected).performClick()
        tapNext(form)
        repeat(photos) { addPhoto(form) }
        tapNext(form)
        // Fails early when step 1 or step 2 did not accept its input.
        assertEquals(3, step(form))
        return form
    }

    @Test
    fun theFamilysPrescriptionsListNewestFirstByTabAndByMember() {
        // The list holds every status, newest first; each chip then filters by status and the menu
        // filter narrows to one family member.
        val list = openPrescriptions()
        assertEquals(listOf("Antibiotico do Pedro", "Receita da Ana", "Receita da pressao", "Receita antiga"), names(list))
        assertTrue(AppLauncher.texts(row(list, "Receita antiga")).contains(app.getString(R.string.expired)))
        // Under analysis, with no product lists yet: a count of none, not "null".
        assertTrue(AppLauncher.texts(row(list, "Antibiotico do Pedro")).contains("Detalhes (0 itens)"))

        tab(list, R.id.chipAnalysing, listOf("Antibiotico do Pedro", "Receita da Ana"))
        tab(list, R.id.chipFinished, listOf("Receita da pressao"))
        tab(list, R.id.chipExpired, listOf("Receita antiga"))
        tab(list, R.id.chipAll, listOf("Antibiotico do Pedro", "Receita da Ana", "Receita da pressao", "Receita antiga"))
        // performIdentifierAction fires the filter menu item as a tap would, opening the filter
        // sheet.
        list.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menuFilter, 0)
        // The sheet is ready once a member's name appears in it.
        AppLauncher.settle { dialogs(list.supportFragmentManager.fragments).any { AppLauncher.texts(it.requireView()).contains("Pedro Souza") } }
        val sheet = dialogs(list.supportFragmentManager.fragments).first().requireView()
        val options = sheet.findViewById<RecyclerView>(R.id.rvOptions)
        (0 until options.childCount).map { options.getChildAt(it).findViewById<TextView>(R.id.cbFilterOption) }
            .first { it.text.toString() == "Pedro Souza" }.performClick()
        sheet.findViewById<View>(R.id.btSave).performClick()
        AppLauncher.settle { names(list) == listOf("Antibiotico do Pedro") }
        assertEquals(listOf("Antibiotico do Pedro"), names(list))
    }

    @Test
    fun aMemberWithoutPrescriptionsSeesTheEmptyState() {
        // This member has no prescriptions.
        val list = openPrescriptions(BEATRIZ)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.svNoPrescriptions).visibility)
        // The status chips are hidden when there is nothing to filter.
        assertEquals(View.GONE, list.findViewById<View>(R.id.cgTabs).visibility)
        assertTrue(names(list).isEmpty())
    }

    @Test
    fun stepOneNeedsAPatientAndANameAndStepThreeChecksInOrderAndAsksTheCouncil() {
        val list = openPrescriptions()
        list.findViewById<View>(R.id.btSendNewRecipe).performClick()
        val form = next(list) as NewRecipeActivity
        AppLauncher.settle { form.findViewById<RecyclerView>(R.id.rvUsers)?.childCount == 3 }
        // What Next asks of step 1: the patient first, then the name.
        assertEquals(null, form.prescriptionInfo)
        assertEquals(app.getString(R.string.error_select_user_to_continue), toast())
        // Choosing the patient in row 2 moves the refusal on to the missing name.
        form.findViewById<RecyclerView>(R.id.rvUsers).getChildAt(2).findViewById<View>(R.id.rbSelected).performClick()
        assertEquals(null, form.prescriptionInfo)
        assertEquals(app.getString(R.string.error_write_a_recipe_name_to_continue), toast())
        text(form, R.id.etRecipeName, "Receita do Pedro")
        assertEquals("Pedro Souza", form.prescriptionInfo?.customer?.name)
        form.findViewById<RecyclerView>(R.id.rvUsers).getChildAt(2).findViewById<View>(R.id.rbSelected).performClick()
        tapNext(form)
        addPhoto(form)
        tapNext(form)
        assertEquals(3, step(form))

        // What Next asks of step 3, one rule at a time in this order.
        fun refused(): List<String> = form.doctorInfo.let { assertEquals(null, it); takeDialogTexts(form) }
        assertTrue(refused().contains(app.getString(R.string.error_write_a_regional_council_to_continue)))
        text(form, R.id.etRegionalCouncil, "999999")
        assertTrue(refused().contains(app.getString(R.string.error_select_type_to_continue)))
        // Any type: position 1 is selected.
        form.findViewById<Spinner>(R.id.spType).setSelection(1)
        AppLauncher.settle(500)
        assertTrue(refused().contains(app.getString(R.string.error_write_a_state_regional_council_to_continue)))
        select(form, R.id.spState, "SP")
        assertTrue(refused().contains(app.getString(R.string.error_write_a_recipe_date_to_continue)))
        text(form, R.id.etDate, day(1))
        // Tomorrow's date is refused with the same message as no date at all.
        assertTrue(refused().contains(app.getString(R.string.error_write_a_recipe_date_to_continue)))

        // A prescriber the council doesn't know keeps the member on step 3.
        text(form, R.id.etDate, day(0))
        tapNext(form)
        assertTrue(takeDialogTexts(form).contains(app.getString(R.string.error_regional_council_not_found)))
        // The refusal leaves the form on step 3.
        assertEquals(3, step(form))
    }

    @Test
    fun aNewPrescriptionGoesThroughFourStepsAndIsListedUnderAnalysis() {
        val list = openPrescriptions()
        // Two photos, so the stored prescription must end up with two files.
        val form = openPrescriberStep(list, "Receita do estomago", photos = 2)
        text(form, R.id.etRegionalCouncil, "654321")
        form.findViewById<Spinner>(R.id.spType).setSelection(1)
        text(form, R.id.etDate, day(0))
        // Without the council's UF, Next stays off.
        assertFalse(form.findViewById<View>(R.id.btNext).isEnabled)
        // Choosing the UF completes step 3; Next then moves to step 4.
        select(form, R.id.spState, "RJ")
        tapNext(form)
        assertEquals(4, step(form))

        text(form, R.id.etMedicineName, "Omeprazol 20mg")
        // The field's end icon adds the typed name to the medicines, the first of the two stored
        // products.
        form.findViewById<View>(R.id.tilMedicineName).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        text(form, R.id.etMedicineName, "dipi")
        // Typing part of a name lists matches; the first match is picked and is stored as the
        // second product.
        form.findViewById<RecyclerView>(R.id.rvMedicinesFilter).getChildAt(0).performClick()
        tapNext(form)

        AppLauncher.settle { shadowOf(form).peekNextStartedActivity() != null }
        val sent = next(form)
        assertEquals(SuccessfulSentActivity::class.java, sent.javaClass)
        assertEquals("Sua receita será analisada em até 48 horas.", sent.findViewById<TextView>(R.id.tvSlaMessage).text.toString())
        // The form finishes once the success screen is requested.
        assertTrue(form.isFinishing)

        // Back on the list, which reloads: the new one, with its photos, waits for analysis.
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, NewRecipeActivity.RESULT_CODE_NEED_RELOAD_RECIPE_LIST, null)
        settleList(list)
        // The new prescription heads the analysing tab, newest first.
        tab(list, R.id.chipAnalysing, listOf("Receita do estomago", "Antibiotico do Pedro", "Receita da Ana"))
        assertTrue(AppLauncher.texts(row(list, "Receita do estomago")).contains(app.getString(R.string.analysing)))
        val created = server.prescriptions.prescriptions.first { it["prescriptionName"].asString == "Receita do estomago" }
        assertEquals(2, created.getAsJsonArray("files").size())
        // Products are stored as a JSON array of names in the order they were added: typed first,
        // picked second.
        assertEquals("[\"Omeprazol 20mg\",\"Dipirona 500mg\"]", created["products"].toString())
        assertEquals("Maria Silva Souza", created["username"].asString)
    }

    @Test
    fun thePhotosOfAPrescriptionWaitingForThemAreSentAgain() {
        val list = openPrescriptions()
        row(list, "Receita da Ana").performClick()
        val form = next(list) as NewRecipeActivity
        // A prescription waiting for photos opens straight on step 2, with the tabs hidden.
        assertEquals(2, step(form))
        assertEquals(View.GONE, form.findViewById<View>(R.id.gpTabs).visibility)
        addPhoto(form)
        tapNext(form)

        assertEquals(SuccessfulSentActivity::class.java, next(form).javaClass)
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, NewRecipeActivity.RESULT_CODE_NEED_RELOAD_RECIPE_LIST, null)
        // RX-1004 is that prescription's id on the stub server; it now holds the one photo sent.
        assertEquals(1, server.prescriptions.prescriptions.first { it["objectId"].asString == "RX-1004" }.getAsJsonArray("files").size())
    }

    @Test
    fun theCameraStaysOpenOnceTheMemberGrantsThePhotosPermissionItAsksFor() {
        val list = openPrescriptions()
        row(list, "Receita da Ana").performClick()
        // Started from the intent the form requested, and kept as a controller so the test can
        // drive its lifecycle.
        val camera = AppLauncher.start(openCamera(next(list) as NewRecipeActivity))

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Pausing and resuming runs the camera screen's resume again after the grant; it must not
        // finish.
        camera.pause().resume()

        assertFalse(camera.get().isFinishing)
    }

    @Test
    fun aPrescriptionsDetailsShowItsItemsAndLinkTheBalance() {
        val list = openPrescriptions()
        row(list, "Receita da pressao").performClick()
        val details = next(list)
        AppLauncher.settle { details.findViewById<RecyclerView>(R.id.rvPrescriptionItems).childCount > 0 }

        val shown = AppLauncher.texts(details.window.decorView)
        assertTrue(shown.contains("Receita da pressao"))
        // The protocol number is shown through its string resource's format.
        assertTrue(shown.contains(app.getString(R.string.prescription_protocol_number, "202611300001")))
        assertTrue(shown.any { it.contains("Losartana 50mg") })
        // The disclaimer's link requests the report screen.
        LoginFlow.tapLink(details.findViewById(R.id.tvDisclaimer))
        assertEquals(ReportActivity::class.java.name, shadowOf(details).nextStartedActivity.component?.className)
    }

    @Test
    fun deletingAPrescriptionUnderAnalysisAsksFirstAndThenItIsGone() {
        val list = openPrescriptions()
        row(list, "Antibiotico do Pedro").performClick()
        val details = next(list)
        // A prescription under analysis shows a countdown within 48 hours: 46 or 47 hours, then
        // minutes and seconds from 00 to 59.
        assertTrue(details.findViewById<TextView>(R.id.tvTimer).text.matches(Regex("4[67]:[0-5]\\d:[0-5]\\d")))
        // Waits for the confirmation dialog, checks it asks about deletion and taps the given
        // button.
        fun confirmDelete(screen: Activity, button: Int) {
            AppLauncher.settle { AppLauncher.dialog(screen) != null }
            val dialog = AppLauncher.dialog(screen)!!.dialog!!.window!!.decorView
            assertTrue(AppLauncher.texts(dialog).contains(app.getString(R.string.delete_recipe_confirm)))
            dialog.findViewById<View>(button).performClick()
            AppLauncher.settle(500)
        }
        details.findViewById<View>(R.id.ivAction1).performClick()
        // Declining leaves the details screen open.
        confirmDelete(details, R.id.btDecline)
        assertFalse(details.isFinishing)
        details.findViewById<View>(R.id.ivAction1).performClick()
        confirmDelete(details, R.id.btConfirm)
        AppLauncher.settle { details.isFinishing }
        // The details screen ends with RESULT_CANCELED, and the list still drops the deleted
        // prescription.
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        AppLauncher.settle { !names(list).contains("Antibiotico do Pedro") }
        // RX-1002 is the deleted prescription's id; the server no longer holds it.
        assertFalse(server.prescriptions.prescriptions.any { it["objectId"].asString == "RX-1002" })

        // On a list row, ivAction2 deletes straight from the list after the same confirmation.
        row(list, "Receita da Ana").findViewById<View>(R.id.ivAction2).performClick()
        confirmDelete(list, R.id.btConfirm)
        // Both deleted prescriptions are gone and the rest keep their order.
        AppLauncher.settle { names(list) == listOf("Receita da pressao", "Receita antiga") }
        assertEquals(listOf("Receita da pressao", "Receita antiga"), names(list))
    }

    @Test
    fun theFilesOfAPrescriptionOpenFullScreenAndBackClosesThem() {
        val list = openPrescriptions()
        // On a list row, ivAction1 opens the files overlay over the list.
        row(list, "Antibiotico do Pedro").findViewById<View>(R.id.ivAction1).performClick()
        val files = list.findViewById<View>(R.id.flImages)
        AppLauncher.settle { files.visibility == View.VISIBLE && AppLauncher.texts(files).contains("RX-1002-1-foto.png") }
        assertTrue(AppLauncher.texts(files).contains("RX-1002-1-foto.png"))

        // Back closes the overlay first and leaves the list open.
        list.onBackPressedDispatcher.onBackPressed()
        AppLauncher.settle(500)
        assertEquals(View.GONE, files.visibility)
        assertFalse(list.isFinishing)
    }

    companion object {
        private const val MARIA = "52998224725"
        /**
         * A member with no prescriptions, for the empty state.
         */
        private const val BEATRIZ = "14725836982"
        /** An 8×8 PNG, as the camera screen saves a photo. */
        private val PNG = java.util.Base64.getDecoder()
            .decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGPQqDiBFTEMLQkAAtVaAcSRe60AAAAASUVORK5CYII=")
    }
}
