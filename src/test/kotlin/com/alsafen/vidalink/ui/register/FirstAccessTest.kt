/*
 * Walks the start of first access from the welcome screen's link to the CPF and birth-date step on
 * a StubServer that is started and stopped around each test. It then asserts where each pair of
 * values leads. locate opens that step, checks that no field error shows before typing, and types
 * both values. It then either taps the button and returns after a screen change or a dialog, or,
 * with tapNext false, returns before tapping so field errors and the disabled button can be
 * checked. Tests differ only in the CPF and birth date typed and in the outcome they expect from
 * the stub.
 */
package com.alsafen.vidalink.ui.register

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.stubserver.StubServer
import com.alsafen.vidalink.ui.newLogin.LoginFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

/**
 * First access from the welcome screen's "clique aqui" link, locating the member by CPF and
 * birth date on the replacement backend; then the field rules and the answers that stop the way.
 */
@RunWith(AppTestRunner::class)
class FirstAccessTest {

    /**
     * A fresh stub for each test instance, so members located or changed by one test are not seen
     * by another.
     */
    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
        // Ends the global Koin context so the next test's app start can begin its own.
        stopKoin()
    }

    /** Welcome → "clique aqui" → the CPF and birth date step, with these typed in. */
    private fun locate(cpf: String, birthDate: String, tapNext: Boolean = true): FragmentActivity {
        val activity = LoginFlow.openWelcome()
        LoginFlow.tapLink(activity.findViewById(R.id.tvNewUserPassword))
        LoginFlow.run { LoginFlow.destination(activity) == R.id.registerFragment }
        // Nothing typed yet: no error shows.
        assertFalse(activity.findViewById<TextView>(R.id.tvFirstError).isShown || activity.findViewById<TextView>(R.id.tvSecondError).isShown)
        activity.findViewById<EditText>(R.id.etFirstField).setText(cpf)
        activity.findViewById<EditText>(R.id.etSecondField).setText(birthDate)
        LoginFlow.run(LoginFlow.TYPING)
        // With tapNext false nothing is sent, which lets field-level validation be asserted apart
        // from any server answer.
        if (tapNext) {
            activity.findViewById<TextView>(R.id.btnAccess).performClick()
            // Stops on either leaving registerFragment or a dialog appearing, so both a successful
            // locate and a refused one return here.
            LoginFlow.run { LoginFlow.destination(activity) != R.id.registerFragment || LoginFlow.dialogTexts(activity).isNotEmpty() }
        }
        return activity
    }

    @Test
    fun aMemberWithoutPasswordIsLocatedAndAskedForEmailAndPhone() {
        val activity = locate("12345678909", "08091995")

        assertEquals(R.id.registerFragment2, LoginFlow.destination(activity))
        assertEquals(activity.getString(R.string.lets_complete_register), activity.findViewById<TextView>(R.id.tvLabel).text.toString())
    }

    @Test
    fun theAdditionalIdentifierAskedForLeadsOnToTheTerms() {
        val activity = locate("85274196373", "19021991")
        // This CPF and birth date lead to the extra-validation step instead of straight to the
        // contact step.
        assertEquals(R.id.extraValidationFragment, LoginFlow.destination(activity))
        // The extra-validation screen reuses the etFirstField id for the identifier it asks for.
        activity.findViewById<EditText>(R.id.etFirstField).setText("MAT7788")
        activity.findViewById<TextView>(R.id.btnAccess).performClick()
        LoginFlow.run { LoginFlow.destination(activity) == R.id.registerFragment2 }

        LoginFlow.type(activity, "sofia.ramos@example.com", "71966665555")
        activity.findViewById<TextView>(R.id.btnAccess).performClick()
        // The condition only waits to leave the contact step; the exact destination is asserted
        // afterwards, so a wrong screen fails the assertion rather than the wait.
        LoginFlow.run { LoginFlow.destination(activity) != R.id.registerFragment2 }

        assertEquals(R.id.privacyPolicyFragment, LoginFlow.destination(activity))
    }

    @Test
    fun aCpfWithAWrongCheckDigitIsRefusedBeforeAnyRequest() {
        val activity = locate("12345678900", "08091995", tapNext = false)

        assertEquals(activity.getString(R.string.error_on_valid_cpf), activity.findViewById<TextView>(R.id.tvFirstError).text.toString())
        assertFalse(activity.findViewById<TextView>(R.id.btnAccess).isEnabled)
    }

    @Test
    fun aBirthDateInTheFutureIsRefused() {
        val activity = locate("12345678909", "08092099", tapNext = false)

        assertEquals(activity.getString(R.string.birth_date_invalid), activity.findViewById<TextView>(R.id.tvSecondError).text.toString())
        assertFalse(activity.findViewById<TextView>(R.id.btnAccess).isEnabled)
    }

    @Test
    fun aBirthDateThatDoesNotExistIsRefused() {
        // Typed with slashes; the assertions expect the birth-date error to be shown and to carry
        // the invalid-date text.
        val activity = locate("12345678909", "31/04/1990", tapNext = false)

        assertTrue(activity.findViewById<TextView>(R.id.tvSecondError).isShown)
        assertEquals(activity.getString(R.string.birth_date_invalid), activity.findViewById<TextView>(R.id.tvSecondError).text.toString())
        assertFalse(activity.findViewById<TextView>(R.id.btnAccess).isEnabled)
    }

    @Test
    fun aMinorDependentGetsTheHolderFirstPopUp() {
        val activity = locate("39053344705", "20072012")

        // The pop-up appears while the flow stays on the CPF and birth-date step.
        assertEquals(R.id.registerFragment, LoginFlow.destination(activity))
        assertTrue(LoginFlow.dialogTexts(activity).contains(activity.getString(R.string.attention_dependent_description)))
    }

    @Test
    fun aMemberWhoAlreadyHasAPasswordIsSentToLogIn() {
        val activity = locate("52998224725", "12031985")

        assertTrue(LoginFlow.dialogTexts(activity).contains(activity.getString(R.string.already_have_password)))
    }
}
