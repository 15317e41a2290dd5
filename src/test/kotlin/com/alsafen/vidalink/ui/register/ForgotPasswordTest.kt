/*
 * Drives the forgotten-password path from the log-in screen against a StubServer that is started
 * and stopped around each test. validateByEmail goes from welcome to Entrar, then the
 * forgot-password link, then CPF and birth date. It reads the code the stub stored for that CPF,
 * types and confirms it, and returns on the new-password step, and each test continues from there.
 * Results are checked on the started activity, on the password stored by the stub and, when a
 * fingerprint is enabled, on the password the app saves encrypted.
 */
package com.alsafen.vidalink.ui.register

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.usecase.login.ICreateAuthUseCase
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.stubserver.StubServer
import com.alsafen.vidalink.ui.dashboard.DashboardActivity
import com.alsafen.vidalink.ui.newLogin.LoginFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/**
 * Maria forgot her password. From the log-in screen's "Esqueci minha senha" she is
 * located by CPF and birth date, gets a code by e-mail and sets a new password on the replacement
 * backend; with a fingerprint enrolled she keeps it for the biometric log-in.
 */
@RunWith(AppTestRunner::class)
class ForgotPasswordTest {

    private val server = StubServer()
    /**
     * CPF used to locate the member and to read the code, validation and password the stub records
     * for her.
     */
    private val maria = "52998224725"

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /** Welcome → Entrar → Esqueci minha senha → located → the e-mail code typed and confirmed. */
    private fun validateByEmail(): FragmentActivity {
        val activity = LoginFlow.openWelcome()
        activity.findViewById<TextView>(R.id.btnHave).performClick()
        LoginFlow.run { LoginFlow.destination(activity) == R.id.newLoginFragment }
        activity.findViewById<TextView>(R.id.tvNewLoginForgotPassword).performClick()
        LoginFlow.run { LoginFlow.destination(activity) == R.id.registerFragment }
        LoginFlow.type(activity, maria, "12031985")
        activity.findViewById<TextView>(R.id.btnAccess).performClick()
        // Waits until the stub holds a code for the CPF; this path reaches the e-mail code screen
        // directly, which the next line asserts.
        LoginFlow.run { server.login.sentCodes.containsKey(maria) }
        assertEquals(R.id.emailValidationFragment, LoginFlow.destination(activity))
        // The code typed is the one the stub recorded, so the test never depends on how codes are
        // generated.
        activity.findViewById<EditText>(R.id.etCodeEmail).setText(server.login.sentCodes.getValue(maria))
        LoginFlow.run(LoginFlow.TYPING)
        activity.findViewById<TextView>(R.id.btnConfirmRegister).performClick()
        LoginFlow.run { LoginFlow.destination(activity) == R.id.passwordRegisterFragment }
        return activity
    }

    @Test
    fun theCodeSentByEmailLeadsToTheNewPassword() {
        val activity = validateByEmail()

        assertEquals(R.id.passwordRegisterFragment, LoginFlow.destination(activity))
        assertTrue(maria in server.login.validated)
    }

    @Test
    fun theNewPasswordReplacesTheForgottenOneAndOpensTheHome() {
        val activity = validateByEmail()

        LoginFlow.type(activity, "975312", "975312")
        activity.findViewById<TextView>(R.id.btnAccess).performClick()
        LoginFlow.run { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The stub's stored password must now equal the one just typed, showing the forgotten one
        // was replaced.
        assertEquals("975312", server.state.find(maria)!!.first.password)
    }

    @Test
    fun theFingerprintAcceptedSavesTheNewPasswordForTheNextLogIn() {
        // Called before the flow starts so the fingerprint option is available when the new
        // password is set.
        LoginFlow.enableFingerprint()
        val activity = validateByEmail()

        LoginFlow.registerWithFingerprint(activity, "975312")

        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Reads the app's own user use case from the global Koin context; getPassword returns the
        // stored value encrypted, and the !! fails the test if nothing was saved.
        val saved = GlobalContext.get().get<IUserUseCase>()
        // Decrypting the saved value through the auth use case must give back the new password, so
        // the next biometric log-in can use it.
        assertEquals("975312", GlobalContext.get().get<ICreateAuthUseCase>().decryptFromPreferences(saved.getPassword()!!))
    }
}
