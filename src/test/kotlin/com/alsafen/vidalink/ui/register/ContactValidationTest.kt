/*
 * Drives the first-access flow through the app's screens against a StubServer that is started
 * before each test and stopped after it. The flow runs from the welcome link through CPF and birth
 * date, e-mail and phone, and the terms checkbox to the choice of SMS or e-mail validation.
 * openSmsScreen brings each test to a code screen and returns the activity, and enterCode types a
 * code into etCodeSms and confirms it. Valid codes are read from what the stub recorded in
 * server.login.sentCodes for the CPF, never typed from the test. Assertions check the fragment
 * reached, the dialog texts and the stub's recorded state, and the fingerprint case enables it
 * before the flow and drives the prompt through ShadowBiometricPrompt.
 */
package com.alsafen.vidalink.ui.register

import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.stubserver.StubServer
import com.alsafen.vidalink.ui.dashboard.DashboardActivity
import com.alsafen.vidalink.ui.newLogin.LoginFlow
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * First access of Lucas from the welcome screen (e-mail and phone, the terms, the code by
 * SMS or e-mail, the new password and the card unlocked) on the replacement backend; then a code by
 * phone call once the countdown ends, a wrong code and passwords that don't match; and, after a cold
 * start, the fingerprint offered with the new password and used by the next log-in.
 */
@RunWith(AppTestRunner::class)
class ContactValidationTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own stub and no
     * recorded codes, validations or sessions carry over.
     */
    private val server = StubServer()
    /**
     * CPF of the member used by every test here; it keys sentCodes, validated and acceptedTerms on
     * the stub and is matched against a session's socialId.
     */
    private val lucas = "12345678909"

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
        // stopKoin ends the global Koin context started for the app, so the next test can start
        // its own.
        stopKoin()
    }

    /**
     * Clicks the view, then gives LoginFlow.run a condition that holds either when until() is true
     * or when any dialog text is present, so a refusal shown as a pop-up ends the step as well as
     * the expected change does.
     */
    private fun tap(activity: FragmentActivity, id: Int, until: () -> Boolean) {
        activity.findViewById<TextView>(id).performClick()
        LoginFlow.run { until() || LoginFlow.dialogTexts(activity).isNotEmpty() }
    }

    /** Welcome → first access → contact → terms agreed → SMS (or [by]) chosen: its code screen. */
    private fun openSmsScreen(
        by: Int = R.id.tvSmsValidation, screen: Int = R.id.smsValidationFragment, pushToken: String? = "robolectric-fcm-token",
    ): FragmentActivity {
        val activity = LoginFlow.openWelcome(pushToken)
        LoginFlow.tapLink(activity.findViewById(R.id.tvNewUserPassword))
        LoginFlow.run { LoginFlow.destination(activity) == R.id.registerFragment }
        LoginFlow.type(activity, lucas, "08091995")
        tap(activity, R.id.btnAccess) { LoginFlow.destination(activity) == R.id.registerFragment2 }
        LoginFlow.type(activity, "lucas.rocha@example.com", "41987651234")
        tap(activity, R.id.btnAccess) { LoginFlow.destination(activity) == R.id.privacyPolicyFragment }
        LoginFlow.run { activity.findViewById<TextView>(R.id.btAgreeTerms).visibility == android.view.View.VISIBLE }
        activity.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        tap(activity, R.id.btAgreeTerms) { LoginFlow.destination(activity) == R.id.dataValidationFragment }
        // Both validation buttons' labels are checked, e-mail first, before one is chosen, so a
        // relabelled button fails here rather than at a later step.
        assertEquals(listOf("Validar por e-mail", "Validar por SMS"), listOf(R.id.btnEmailValidation, R.id.tvSmsValidation).map {
            activity.findViewById<TextView>(it).text.toString()
        })
        // The step ends once the stub holds a code under this CPF, showing the send request
        // reached it; the fragment reached must then equal screen.
        tap(activity, by) { server.login.sentCodes.containsKey(lucas) }
        assertEquals(screen, LoginFlow.destination(activity))
        return activity
    }

    /**
     * Because tap also stops on a dialog, a refused code returns here with the activity still on
     * the code screen instead of needing the password step.
     */
    private fun enterCode(activity: FragmentActivity, code: String) {
        activity.findViewById<EditText>(R.id.etCodeSms).setText(code)
        LoginFlow.run(LoginFlow.TYPING)
        tap(activity, R.id.btnConfirmRegister) { LoginFlow.destination(activity) == R.id.passwordRegisterFragment }
    }

    @Test
    fun theCodeSentBySmsValidatesThePhone() {
        val activity = openSmsScreen()

        enterCode(activity, server.login.sentCodes.getValue(lucas))

        assertEquals(R.id.passwordRegisterFragment, LoginFlow.destination(activity))
        assertTrue(lucas in server.login.validated)
    }

    @Test
    fun theEmailButtonSendsTheCodeByEmail() {
        openSmsScreen(R.id.btnEmailValidation, R.id.emailValidationFragment)

        assertTrue(server.login.sentCodes.containsKey(lucas))
    }

    @Test
    fun aWrongCodeIsRefused() {
        val activity = openSmsScreen()
        val sent = server.login.sentCodes.getValue(lucas)

        // Guarantees a code different from the one sent: if the stub sent "111111" the test types
        // "222222", and for any other sent code it types "111111".
        enterCode(activity, if (sent == "111111") "222222" else "111111")

        assertEquals(R.id.smsValidationFragment, LoginFlow.destination(activity))
        assertTrue(LoginFlow.dialogTexts(activity).contains(activity.getString(R.string.invalid_code)))
    }

    @Test
    fun onceTheCountdownEndsACodeByPhoneCallReplacesTheSmsOne() {
        val activity = openSmsScreen()
        val bySms = server.login.sentCodes.getValue(lucas)
        // Advances the main looper's clock by 61 seconds so the countdown's delayed work runs and
        // tvReceiveCall becomes shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        val call = activity.findViewById<TextView>(R.id.tvReceiveCall)
        assertTrue(call.isShown)

        // Tapping the call link makes the stub store a new code for the CPF; the step ends when
        // the stored value differs from the SMS one, and that newer value is then entered.
        tap(activity, R.id.tvReceiveCall) { server.login.sentCodes[lucas] != bySms }
        enterCode(activity, server.login.sentCodes.getValue(lucas))

        assertEquals(R.id.passwordRegisterFragment, LoginFlow.destination(activity))
    }

    @Test
    fun theNewPasswordUnlocksTheCardAndOpensTheHome() {
        // No push token: this host has no Play services, and on a device it may not have arrived.
        val activity = openSmsScreen(pushToken = null)
        enterCode(activity, server.login.sentCodes.getValue(lucas))

        LoginFlow.type(activity, "135246", "135246")
        activity.findViewById<TextView>(R.id.btnAccess).performClick()
        // peekNextStartedActivity leaves the started intent in place, so nextStartedActivity can
        // still read it for the assertion below.
        LoginFlow.run { shadowOf(activity).peekNextStartedActivity() != null }

        // find returns a pair whose first element is the member; the !! makes the test fail at
        // once if the CPF is not in the stub's state.
        val member = server.state.find(lucas)!!.first
        assertEquals("135246", member.password)
        assertEquals(3, server.login.acceptedTerms[lucas])
        assertTrue(member.cardNumber in server.login.unlockedCards)
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun afterAColdStartTheFingerprintIsOfferedAndTheNextLogInUsesIt() {
        LoginFlow.enableFingerprint()
        val activity = openSmsScreen()
        enterCode(activity, server.login.sentCodes.getValue(lucas))

        // The returned value is compared by identity with the current prompt below, so the prompt
        // from registration is never taken for the log-in one.
        val registered = LoginFlow.registerWithFingerprint(activity, "135246")
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)

        val next = LoginFlow.openWelcome()
        next.findViewById<TextView>(R.id.btnHave).performClick()
        // Waits for a prompt that exists and is a different instance from the registration prompt,
        // i.e. one opened by tapping btnHave on the fresh welcome activity.
        LoginFlow.run { ShadowBiometricPrompt.getCurrentPrompt().let { it != null && it !== registered } }
        server.state.sessions.clear() // only the fingerprint's log-in can open one now
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        LoginFlow.run { shadowOf(next).peekNextStartedActivity() != null }

        assertEquals(DashboardActivity::class.java.name, shadowOf(next).nextStartedActivity?.component?.className)
        // Since sessions were emptied just before authenticating, a session with this CPF as
        // socialId can only have been opened by the fingerprint log-in.
        assertTrue(server.state.sessions.values.any { it.socialId == lucas })
    }

    @Test
    fun passwordsThatDontMatchAreRefused() {
        val activity = openSmsScreen()
        enterCode(activity, server.login.sentCodes.getValue(lucas))

        // Only the two fields are typed and no click is made, so both the pop-up and the disabled
        // button come from the mismatch alone.
        LoginFlow.type(activity, "135246", "135247")

        assertTrue(LoginFlow.dialogTexts(activity).contains(activity.getString(R.string.passwords_dont_match_pop_up)))
        assertEquals(false, activity.findViewById<TextView>(R.id.btnAccess).isEnabled)
    }
}
