/*
 * Drives the dashboard from a cold launch with a saved session against a StubServer and checks the
 * screens and dialogs the home brings up: the payment-method sheet, the terms screen and its
 * decline warning, the holder-must-accept dialog, a feature walkthrough, the home tutorial, the
 * refund campaign and the update dialog. Each test seeds the stub's maps, the app's preferences or
 * a Koin binding before calling openHome, because the home reads them while it loads. Screens that
 * the home starts on its own are reached through next, which polls the shadow's started intents
 * and launches the matching one. @Before starts the server; @After stops both the server and Koin.
 */
package com.alsafen.vidalink.ui.dashboard.home

import android.app.Activity
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.report.Tutorial
import com.alsafen.vidalink.model.factory.preferences.PreferencesFactory
import com.alsafen.vidalink.stubserver.StubServer
import com.alsafen.vidalink.ui.dashboard.DashboardActivity
import com.alsafen.vidalink.ui.dashboard.home.HomeFlow.dialogTexts
import com.alsafen.vidalink.ui.dashboard.home.HomeFlow.fragments
import com.alsafen.vidalink.ui.dashboard.home.HomeFlow.openHome
import com.alsafen.vidalink.ui.dashboard.home.HomeFlow.shown
import com.alsafen.vidalink.ui.dashboard.home.HomeFlow.started
import com.alsafen.vidalink.ui.dashboard.home.HomeFlow.tap
import com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea.paymentMethod.PaymentMethodBottomSheetFragment
import com.alsafen.vidalink.ui.newLogin.LoginAndRegisterActivity
import com.alsafen.vidalink.ui.privacyPolicy.PrivacyPolicyActivity
import com.alsafen.vidalink.ui.tutorial.TutorialActivity
import com.alsafen.vidalink.utils.customViews.holderMustAccept.HolderMustAcceptDialog
import com.alsafen.vidalink.utils.customViews.newupdate.NewUpdateDialogFragment
import com.alsafen.vidalink.domain.model.appConfiguration.AppConfiguration
import androidx.test.platform.app.InstrumentationRegistry
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.model.domain.feature.Android
import com.alsafen.vidalink.model.domain.feature.FeatureData
import com.alsafen.vidalink.model.domain.feature.FirstAccessGifUrls
import com.alsafen.vidalink.model.domain.feature.GifUrls
import com.alsafen.vidalink.model.domain.feature.Plataform
import com.alsafen.vidalink.ui.firstaccess.FirstAccessActivity
import com.google.gson.Gson
import io.reactivex.Single
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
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

/**
 * What the home opens on its own or from the Med pillar, from the
 * launcher against the replacement backend: the payment method, new terms (accepted, declined,
 * a dependent's wait for the holder), a feature's walkthrough, the home tutorial, a campaign and the
 * update prompt.
 */
@RunWith(AppTestRunner::class)
class HomePromptsTest {

    /**
     * A new server for each test instance, and JUnit makes an instance per test, so state set on
     * it in one test does not carry into the next.
     */
    private val server = StubServer()
    /**
     * A getter rather than a stored value, so each use reads the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The server has to be running before openHome saves a session against it.
     */
    @Before
    fun startServer() {
        server.start()
    }

    /**
     * stopKoin tears down the global Koin context, so a module override loaded in one test does
     * not reach the later ones.
     */
    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    /** Starts the [screen] that [from] asked for, among what it started. */
    private fun next(from: Activity, screen: Class<*>): Activity {
        // Kept outside the poll because started drains the shadow's queue: an intent read in one
        // poll is gone by the next.
        val intents = mutableListOf<android.content.Intent>()
        // Polls until the wanted screen's intent shows up among everything started so far; intents
        // for other screens are collected and then ignored.
        AppLauncher.settle { intents += started(from); intents.any { it.component?.className == screen.name } }
        // Starts the first matching intent, so if the same screen was asked for twice only the
        // earliest one is used.
        return AppLauncher.start(intents.first { it.component?.className == screen.name }).get()
    }

    @Test
    fun theMedPillarChangesThePaymentMethodToPayInFullAndOpensALinkOutside() {
        val home = openHome(server, MARIA)
        tap(home.window.decorView, "Med")
        AppLauncher.settle { "Forma de pagamento" in shown(home) }
        tap(home.window.decorView, "Forma de pagamento")
        // A lambda, so each poll searches the fragments again; the sheet counts only while its
        // dialog is showing, which also lets the later wait notice when it closes.
        val sheet = { fragments(home).filterIsInstance<PaymentMethodBottomSheetFragment>().firstOrNull { it.dialog?.isShowing == true } }
        AppLauncher.settle { sheet() != null }
        val view = sheet()!!.dialog!!.window!!.decorView
        // Payroll is the preselected method for MARIA before any change.
        assertTrue(view.findViewById<android.widget.RadioButton>(R.id.rbPayroll).isChecked)

        // Choosing to pay in full and then saving is what sends the change to the stub.
        view.findViewById<android.view.View>(R.id.rbInFull).performClick()
        view.findViewById<android.view.View>(R.id.btSave).performClick()
        // The server's record is read only after the sheet has closed.
        AppLauncher.settle { sheet() == null }
        // false under MARIA's social id means payroll is no longer the method.
        assertEquals(false, server.dashboard.payroll[MARIA])

        // A link off the allow-list opens outside the app.
        tap(home.window.decorView, "Bula digital")
        // last picks the most recent VIEW intent, which is the one the tap on the link started.
        assertEquals("https://bula.example/consulta", started(home).last { it.action == android.content.Intent.ACTION_VIEW }.dataString)
    }

    @Test
    fun newTermsAreAcceptedOnTheHome() {
        // The term seeded as accepted for MARIA is what sends the home on to the terms screen.
        server.dashboard.acceptedTerms[MARIA] = "TERM-2"
        val terms = next(openHome(server, MARIA), PrivacyPolicyActivity::class.java)
        // The agree button is waited for by visibility, so the asserts run only once the screen
        // has shown it.
        AppLauncher.settle { terms.findViewById<android.view.View>(R.id.btAgreeTerms).visibility == android.view.View.VISIBLE }
        // While the box is unchecked, the button stays disabled.
        assertFalse(terms.findViewById<android.view.View>(R.id.btAgreeTerms).isEnabled)

        terms.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        terms.findViewById<android.view.View>(R.id.btAgreeTerms).performClick()
        AppLauncher.settle { terms.isFinishing }
        // The acceptance is recorded on the stub's login side, not on the dashboard side where the
        // old term was seeded.
        assertEquals(3, server.login.acceptedTerms[MARIA])
    }

    @Test
    fun decliningTheTermsLogsTheMemberOut() {
        server.dashboard.acceptedTerms[MARIA] = "TERM-2"
        val terms = next(openHome(server, MARIA), PrivacyPolicyActivity::class.java) as FragmentActivity
        AppLauncher.settle { terms.findViewById<android.view.View>(R.id.btCancel).visibility == android.view.View.VISIBLE }
        terms.findViewById<android.view.View>(R.id.btCancel).performClick()
        // Any dialog fragment of the terms screen that is showing counts as the decline warning.
        val warning = { fragments(terms).filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull { it.dialog?.isShowing == true } }
        AppLauncher.settle { warning() != null }
        warning()!!.dialog!!.findViewById<android.view.View>(R.id.btDecline).performClick()
        // Peek leaves the intent queued, so the assertion below can still take it.
        AppLauncher.settle { shadowOf(terms).peekNextStartedActivity() != null }

        assertEquals(LoginAndRegisterActivity::class.java.name, shadowOf(terms).nextStartedActivity.component?.className)
        // Declining clears the keep-connected preference.
        assertFalse(PreferencesFactory(app).getKeepConnected())
        // Revocation is polled on its own because it may reach the server after the login screen
        // has started.
        AppLauncher.settle { server.state.sessions["session-$MARIA"]!!.revoked }
        assertTrue(server.state.sessions["session-$MARIA"]!!.revoked)
    }

    @Test
    fun aDependentWaitsForTheHolderToAcceptTheTerms() {
        // The new terms are seeded under MARIA while ANA is the one signed in, so ANA gets the
        // dialog saying that MARIA has to accept.
        server.dashboard.acceptedTerms[MARIA] = "TERM-2"
        val terms = next(openHome(server, ANA), PrivacyPolicyActivity::class.java) as FragmentActivity
        val warning = { fragments(terms).filterIsInstance<HolderMustAcceptDialog>().firstOrNull { it.dialog?.isShowing == true } }
        AppLauncher.settle { warning() != null }
        // The text is compared with the app's string resource rather than with a literal.
        assertTrue(app.getString(R.string.holderMustAccept) in AppLauncher.texts(warning()!!.dialog!!.window!!.decorView))

        warning()!!.dialog!!.findViewById<android.view.View>(R.id.btConfirm).performClick()
        AppLauncher.settle { shadowOf(terms).peekNextStartedActivity() != null }
        assertEquals(LoginAndRegisterActivity::class.java.name, shadowOf(terms).nextStartedActivity.component?.className)
        // Confirming only returns ANA to log-in: nothing is recorded as accepted for ANA.
        assertEquals(null, server.login.acceptedTerms[ANA])
    }

    @Test
    fun aNewerVersionIsOfferedWhenTheMemberComesBack() {
        val home = openHome(server, MARIA)
        // No update dialog appears on the first start, so the one found later comes from the
        // return to the app.
        assertEquals(null, home.supportFragmentManager.findFragmentByTag("DialogNewUpdate"))
        // A newer version was published meanwhile: the configuration says so.
        val json = Gson().toJsonTree(server.state.seed.appConfiguration).asJsonObject
        // Only currentVersion under UpdateControl.Android changes; the JSON round trip of the
        // seed's configuration keeps every other field as seeded.
        json.getAsJsonObject("UpdateControl").getAsJsonObject("Android").addProperty("currentVersion", "9.0.0")
        // Written straight into preferences, where the test expects the home to read it when it
        // resumes.
        PreferencesFactory(app).setFirebaseConfiguration(Gson().fromJson(json, AppConfiguration::class.java))

        // The member leaves the app and comes back to it.
        InstrumentationRegistry.getInstrumentation().apply {
            // The whole pause, stop, restart, start and resume sequence, in this order, plays the
            // app going to the background and coming back.
            callActivityOnPause(home); callActivityOnStop(home); callActivityOnRestart(home); callActivityOnStart(home); callActivityOnResume(home)
        }
        AppLauncher.settle { home.supportFragmentManager.findFragmentByTag("DialogNewUpdate") != null }

        val dialog = home.supportFragmentManager.findFragmentByTag("DialogNewUpdate") as NewUpdateDialogFragment
        // The optional message shows that the dialog offers the update rather than forcing it.
        assertTrue(app.getString(R.string.new_update_optional_message) in AppLauncher.texts(dialog.dialog!!.window!!.decorView))
    }

    @Test
    fun aNewFeaturesWalkthroughShowsOnTheHomeUntilUnderstood() {
        // The feature list comes from Remote Config, which can't be fetched here: it answers this one.
        val gifs = listOf(FirstAccessGifUrls(GifUrls("/images/promo-card.png", "/images/promo-card.png", "/images/promo-card.png")))
        // One enabled feature, vida_shop, with all three image addresses pointing at the same stub
        // image.
        val feature = FeatureData("vida_shop", true, Plataform(Android(gifs)))
        // The current binding is fetched first so that the replacement can delegate everything
        // else to it.
        val remoteConfig = GlobalContext.get().get<FirebaseDataHelperContract>()
        // override = true replaces the existing binding; it must load before openHome so that the
        // home resolves the replacement.
        loadKoinModules(module(override = true) {
            single<FirebaseDataHelperContract> {
                object : FirebaseDataHelperContract by remoteConfig {
                    /**
                     * Only permissions is answered, and it returns just this one feature.
                     */
                    override val permissions: Single<List<FeatureData>> get() = Single.just(listOf(feature))
                }
            }
        })

        val walkthrough = next(openHome(server, MARIA), FirstAccessActivity::class.java)
        // The first-time flag is still set while the walkthrough is open; only the button clears
        // it.
        assertTrue(PreferencesFactory(app).isFirstTimeToOpen("vida_shop"))
        walkthrough.findViewById<android.view.View>(R.id.btUnderstood).performClick()

        assertTrue(walkthrough.isFinishing)
        assertFalse(PreferencesFactory(app).isFirstTimeToOpen("vida_shop"))
    }

    @Test
    fun theHomeTutorialShowsOnceAndIsCounted() {
        // ANA's home, with the tutorial count left unset, opens the tutorial screen.
        val home = openHome(server, ANA)
        val tutorial = next(home, TutorialActivity::class.java)
        AppLauncher.settle { "Seu cartao na home" in shown(tutorial) }
        // Two pages: Proximo moves to the second one, and Vamos la closes the tutorial.
        tap(tutorial.window.decorView, "Proximo")
        AppLauncher.settle { "Pilares de bem-estar" in shown(tutorial) }
        tap(tutorial.window.decorView, "Vamos la")

        assertTrue(tutorial.isFinishing)
        // The result code and the extra tell the home which tutorial ended.
        assertEquals(TutorialActivity.TUTORIAL_FINISHED, shadowOf(tutorial).resultCode)
        assertTrue(PreferencesFactory(app).getTutorialOpened("tutorial_home"))
        assertEquals(Tutorial.HOME, shadowOf(tutorial).resultIntent.getStringExtra("EXTRA_TUTORIAL_FUNCTION"))
    }

    @Test
    fun theRefundCampaignPopsUpOncePerStartBeforeTheRefund() {
        // The home tutorial's count is set to 1 before the start; the tutorial test above leaves
        // it unset on the same account and gets the tutorial screen.
        PreferencesFactory(app).setTutorialCount("tutorial_home", 1)
        val home = openHome(server, ANA)
        tap(home.window.decorView, "Peca seu reembolso")
        AppLauncher.settle { "Reembolso pelo app" in dialogTexts(home) }
        assertTrue("Reembolso pelo app" in dialogTexts(home))

        // The campaign dialog is found by its fragment tag, the class name held in CAMPAIGN;
        // closing it lets the refund screen open.
        fragments(home).first { it.tag == CAMPAIGN }.requireDialogView().findViewById<android.view.View>(R.id.ivClose).performClick()
        AppLauncher.settle { home.getCurrentTagOpened() == DashboardActivity.REFUND_TAG }
        assertEquals(DashboardActivity.REFUND_TAG, home.getCurrentTagOpened())

        // It has views left: on the next start it pops up again.
        started(home)
        // A second launch on the same account; the started call just above has emptied the first
        // home's queue of intents.
        val again = openHome(server, ANA)
        tap(again.window.decorView, "Peca seu reembolso")
        AppLauncher.settle { "Reembolso pelo app" in dialogTexts(again) }
        assertTrue("Reembolso pelo app" in dialogTexts(again))
    }

    /**
     * Expects a DialogFragment whose dialog exists, and throws otherwise.
     */
    private fun androidx.fragment.app.Fragment.requireDialogView() =
        (this as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView

    companion object {
        /**
         * Social ids of accounts the stub knows; the tests use them as keys into its maps.
         */
        private const val MARIA = "52998224725"
        private const val ANA = "11144477735"
        /**
         * The tag under which the campaign dialog fragment is added.
         */
        private const val CAMPAIGN = "com.alsafen.vidalink.ui.dashboard.campaigndialog.CampaignDialogFragment"
    }
}
