/*
 * Drives log-in end to end against a stub server started fresh for each test. Every test but the
 * fingerprint one goes through logIn, which opens the welcome screen with LoginFlow, navigates to
 * the log-in fragment, types the two fields and taps Access only when the screen has enabled it.
 * Outcomes are read from three places: the activity the screen asked to start, the dialogs
 * LoginFlow.dialogTexts finds in the fragment tree, and the navigation destination. The stub
 * server's recorded state then confirms what reached the backend, and Koin is stopped after each
 * test so the next one starts its own graph.
 */
package com.alsafen.vidalink.ui.newLogin

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.ui.dashboard.DashboardActivity
import com.alsafen.vidalink.ui.dashboard.affinityhome.dashboard.AffinityDashboardActivity
import com.alsafen.vidalink.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Log in with CPF and 6-digit password from the welcome screen's "Entrar", against the
 * replacement backend, or with the fingerprint and the saved credentials, with the additional identifier the server may ask for and the promo
 * card of a CPF that is no member's; then the password rule and the blocked member's pop-up.
 */
@RunWith(AppTestRunner::class)
class LoginTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own server
     * and no state carries over.
     */
    private val server = StubServer()

    @Before
    fun setUp() {
        // Started before any screen opens, because LoginFlow.openWelcome waits for the gateway
        // token the welcome screen asks the server for.
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
        // Koin keeps one global context; stopping it lets the next test's application start a
        // fresh one and drops overrides such as the module LoginFlow.enableFingerprint loads.
        stopKoin()
    }

    /** Welcome → "Entrar" → CPF and password typed, "Acessar" tapped when it is enabled. */
    private fun logIn(cpf: String, password: String): FragmentActivity {
        val activity = LoginFlow.openWelcome()
        activity.findViewById<TextView>(R.id.btnHave).performClick()
        // Waits, for up to LoginFlow.run's default of 20 s, until navigation reaches the log-in
        // fragment, so the fields looked up next are that fragment's.
        LoginFlow.run { LoginFlow.destination(activity) == R.id.newLoginFragment }
        activity.findViewById<EditText>(R.id.etFirstField).setText(cpf)
        activity.findViewById<EditText>(R.id.etSecondField).setText(password)
        // Gives the screen TYPING, 1 s of real time, to validate both texts and enable Access or
        // keep it disabled.
        LoginFlow.run(LoginFlow.TYPING)
        val access = activity.findViewById<TextView>(R.id.btnAccess)
        // Access stays disabled for input the screen rejects, e.g. a five-digit password; logIn
        // then returns without tapping, so the test can assert on the disabled state.
        if (access.isEnabled) {
            access.performClick()
            LoginFlow.run {
                // Stops waiting at the first of three outcomes: an activity requested (a home), a
                // dialog shown (e.g. the blocked member's pop-up), or navigation away from the
                // log-in fragment (the extra identifier or the promo card).
                shadowOf(activity).peekNextStartedActivity() != null || LoginFlow.dialogTexts(activity).isNotEmpty() ||
                    LoginFlow.destination(activity) != R.id.newLoginFragment
            }
        }
        return activity
    }

    @Test
    fun theRightPasswordOpensTheHome() {
        val activity = logIn("52998224725", "123456")

        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The log-in activity finishes itself once the home is requested.
        assertTrue(activity.isFinishing)
        // The member kept on the device holds no password.
        val kept = activity.getSharedPreferences("com.alsafen.vidalink.factory_preferences", 0).getString("user", null)!!
        // The kept user must contain the CPF in its formatted form, with dots and dash, and must
        // not contain the typed password anywhere in its text.
        assertTrue(kept, "529.982.247-25" in kept && "123456" !in kept)
    }

    @Test
    fun anAffinityMemberOpensTheAffinityHome() {
        // The assertion below shows that this CPF and password lead to the affinity home, through
        // the same flow that leads others to the dashboard.
        val activity = logIn("98765432100", "246810")

        assertEquals(AffinityDashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun savedCredentialsLogInWithTheFingerprint() {
        // Must run before openWelcome: it overrides the Remote Config helper in Koin and makes the
        // biometric manager report a strong authenticator that can authenticate.
        LoginFlow.enableFingerprint()
        // Stores the credentials the fingerprint will unlock through the app's own use case taken
        // from Koin, so nothing has to be typed.
        GlobalContext.get().get<IUserUseCase>().saveSocialIdAndPassword("52998224725", "123456")

        val activity = LoginFlow.openWelcome()
        // With credentials saved and biometrics enabled, Enter leads to the biometric prompt
        // instead of the CPF form.
        activity.findViewById<TextView>(R.id.btnHave).performClick()
        LoginFlow.run { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // Robolectric's shadow reports a successful authentication to the current prompt's
        // callback.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        LoginFlow.run { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Proves the saved credentials reached the server: it now holds a session for this CPF.
        assertTrue(server.state.sessions.values.any { it.socialId == "52998224725" })
    }

    @Test
    fun aFiveDigitPasswordKeepsAccessDisabled() {
        val activity = logIn("52998224725", "12345")

        assertFalse(activity.findViewById<TextView>(R.id.btnAccess).isEnabled)
        // peekNextStartedActivity leaves the queue untouched; null means no activity was requested
        // at all.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun aBlockedMemberIsOfferedTheForgottenPasswordWay() {
        val activity = logIn("45678912364", "135790")

        // The blocked member gets a dialog with the blocked-user text instead of a new screen.
        assertTrue(LoginFlow.dialogTexts(activity).contains(activity.getString(R.string.login_blocked_user)))
    }

    @Test
    fun theAdditionalIdentifierAskedForUnlocksTheCardAndOpensTheHome() {
        val activity = logIn("36925814755", "864209")
        // logIn stopped here because navigation left the log-in fragment for the extra validation
        // screen.
        assertEquals(R.id.extraValidationFragment, LoginFlow.destination(activity))
        assertEquals("Código de sócio do clube", activity.findViewById<TextView>(R.id.tvFieldLabel).text.toString())
        val field = activity.findViewById<EditText>(R.id.etFirstField)
        val error = activity.findViewById<TextView>(R.id.tvFirstError)
        // The error stays hidden until a wrong value has been submitted.
        assertFalse(error.isShown)
        // A value the server rejects: the screen stays put and shows the wrong-value error.
        field.setText("CLB0000")
        activity.findViewById<TextView>(R.id.btnAccess).performClick()
        LoginFlow.run { error.isShown }
        assertEquals(activity.getString(R.string.extra_validation_wrong_value), error.text.toString())

        // The accepted value: the card is unlocked and the affinity home is requested.
        field.setText("CLB2468")
        activity.findViewById<TextView>(R.id.btnAccess).performClick()
        LoginFlow.run { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(AffinityDashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The stub server records each card it unlocked; this card number must be among them.
        assertTrue("6050000200061234" in server.login.unlockedCards)
    }

    @Test
    fun aCpfThatIsNoMembersGetsThePromoCard() {
        // A CPF that is well formed but belongs to no member leads to the promo card, not to an
        // error.
        val activity = logIn("74185296355", "123456")
        assertEquals(R.id.promoCardFragment, LoginFlow.destination(activity))
        assertEquals("Ainda não é cliente?", activity.findViewById<TextView>(R.id.tvTitle).text.toString())

        activity.findViewById<TextView>(R.id.btFirst).performClick()

        // The first button requests a view of the sign-up page; the intent's data is that page's
        // address.
        assertEquals("https://site.lifebrand.example/seja-cliente", shadowOf(activity).nextStartedActivity.dataString)
    }
}
