/*
 * Drives the login flow from the welcome screen to the facial-recognition check, answers each
 * camera request with a file written to the cache directory, and checks what the server recorded
 * and where the login screen lands afterwards. openCheck works in the login activity, captures the
 * check intent it starts, and launches that intent as a second activity. chooseDocument,
 * takePicture and takeSelfie then work on that second activity, and the tests pass its result back
 * to the login activity with receiveResult. The server is started before each test and stopped
 * after it along with Koin, so anything seeded on server.login or server.state lasts one test.
 */
package com.alsafen.vidalink.ui.register

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.stubserver.StubServer
import com.alsafen.vidalink.ui.facialrecognition.FacialRecognitionActivity
import com.alsafen.vidalink.ui.newLogin.LoginFlow
import java.io.File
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
 * Rafael's first access asks for the document-and-selfie check (an RG front and back), and his
 * forgotten password for a selfie alone once his identity is on file. The camera is the device's:
 * the test hands back a picture file the way the camera screen does.
 */
@RunWith(AppTestRunner::class)
class IdentityCheckTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own server whose
     * login and state records it seeds and reads directly.
     */
    private val server = StubServer()
    /**
     * Typed on the register screen and used as the key in server.login.faceFiles and
     * facesValidated; all three tests share it.
     */
    private val rafael = "25814703644"

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
        // Stops the global Koin context so the next test's application can start a new one.
        stopKoin()
    }

    /**
     * Id of the current nav destination in the activity's navHostFragment, or null when the graph
     * has none; the cast throws if that fragment is absent.
     */
    private fun destination(activity: FragmentActivity): Int? =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController.currentDestination?.id

    /** Takes the picture the camera screen was opened for and confirms it on the preview. */
    private fun takePicture(activity: FragmentActivity, name: String) {
        // Takes the camera request the screen started for result; the same intent must go back to
        // receiveResult so the reply matches the request.
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        // Writes 2048 bytes counting 0, 1, …, 127, then wrapping through negative values, so the
        // file is non-empty; its path travels in the "file" extra as the camera screen's reply.
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("file", picture.path))
        // Waits until the preview is the destination and its fragment has a view, because the
        // click below uses requireView and would throw otherwise.
        LoginFlow.run { destination(activity) == R.id.previewImageScreen && screen(activity).view != null }
        // The preview on screen: an earlier one may still be leaving.
        screen(activity).requireView().findViewById<View>(R.id.btYes).performClick()
        // Waits for the confirm to navigate away, so the caller's next step starts from the
        // following screen.
        LoginFlow.run { destination(activity) != R.id.previewImageScreen }
    }

    /**
     * The last fragment in the nav host's child manager, which is the screen most recently
     * navigated to; last() throws if there is none.
     */
    private fun screen(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.fragments.last()

    /** Welcome → first access (or "Esqueci minha senha" from "Entrar") → Rafael located: the check opens. */
    private fun openCheck(login: FragmentActivity, forgotPassword: Boolean): Pair<Intent, FragmentActivity> {
        // The forgotten-password path goes through the login screen first, while first access taps
        // the link on the welcome screen directly.
        if (forgotPassword) {
            login.findViewById<TextView>(R.id.btnHave).performClick()
            LoginFlow.run { LoginFlow.destination(login) == R.id.newLoginFragment }
            login.findViewById<TextView>(R.id.tvNewLoginForgotPassword).performClick()
        } else {
            LoginFlow.tapLink(login.findViewById(R.id.tvNewUserPassword))
        }
        LoginFlow.run { LoginFlow.destination(login) == R.id.registerFragment }
        LoginFlow.type(login, rafael, "03121992")
        login.findViewById<TextView>(R.id.btnAccess).performClick()
        // The check is started only after the access request completes, so the test waits until a
        // started activity is present before taking it.
        LoginFlow.run { shadowOf(login).peekNextStartedActivity() != null }
        val check = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals(FacialRecognitionActivity::class.java.name, check.component?.className)

        // Granted before launch, so the check activity finds both permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val activity = AppLauncher.start(check).get() as FragmentActivity
        LoginFlow.run(LoginFlow.TYPING)
        // The intent is returned too, because the tests must send the check's result back to the
        // login activity under it.
        return check to activity
    }

    /** "Validar documento", the document type chosen on the sheet, then the tips confirmed. */
    private fun chooseDocument(activity: FragmentActivity, option: Int) {
        activity.findViewById<View>(R.id.vValidateDocumentButton).performClick()
        LoginFlow.run(LoginFlow.TYPING)
        // The media chooser is a bottom sheet in the current screen's child manager under this
        // tag; the !! fails the test if it never opened.
        val sheet = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.last().childFragmentManager.findFragmentByTag("ChooseMediaBottomSheet.TAG")!!
        sheet.requireView().findViewById<TextView>(option).performClick()
        LoginFlow.run { destination(activity) == R.id.tipsFacialRecognition }
        activity.findViewById<View>(R.id.btConfirm).performClick()
        // Confirming the tips starts the camera, and the caller's takePicture needs that pending
        // request.
        LoginFlow.run { shadowOf(activity).peekNextStartedActivityForResult() != null }
    }

    /** "Validar selfie", the tips confirmed and the selfie taken: the check closes. */
    private fun takeSelfie(activity: FragmentActivity) {
        activity.findViewById<View>(R.id.vValidateSelfieButton).performClick()
        LoginFlow.run { destination(activity) == R.id.tipsFacialRecognition }
        activity.findViewById<View>(R.id.btConfirm).performClick()
        LoginFlow.run { shadowOf(activity).peekNextStartedActivityForResult() != null }
        takePicture(activity, "selfie.jpg")
        // A taken selfie ends the check, so the activity finishing marks the flow as complete.
        LoginFlow.run { activity.isFinishing }
    }

    @Test
    fun theDocumentAndSelfieCheckLetsTheFirstAccessGoOn() {
        val login = LoginFlow.openWelcome()
        val (check, activity) = openCheck(login, forgotPassword = false)
        // With tvSecondOption a single picture is enough for ivDocumentValidated to show, unlike
        // tvFirstOption in the next test.
        chooseDocument(activity, R.id.tvSecondOption)
        takePicture(activity, "cnh.jpg")
        LoginFlow.run { activity.findViewById<View>(R.id.ivDocumentValidated)?.isShown == true }
        takeSelfie(activity)

        assertTrue(rafael in server.login.facesValidated)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Hands the check's RESULT_OK back under the same request intent; on a first access the
        // login then moves on to registerFragment2.
        shadowOf(login).receiveResult(check, Activity.RESULT_OK, null)
        LoginFlow.run { LoginFlow.destination(login) == R.id.registerFragment2 }
        assertEquals(R.id.registerFragment2, LoginFlow.destination(login))
    }

    @Test
    fun anRgIsTakenFrontThenBackBeforeTheSelfie() {
        val (_, activity) = openCheck(LoginFlow.openWelcome(), forgotPassword = false)
        chooseDocument(activity, R.id.tvFirstOption)
        takePicture(activity, "rg-front.jpg")
        // The front uploaded, the camera opens again for the back.
        LoginFlow.run { server.login.faceFiles[rafael]?.containsKey("docFront") == true && shadowOf(activity).peekNextStartedActivityForResult() != null }
        takePicture(activity, "rg-back.jpg")
        LoginFlow.run { activity.findViewById<View>(R.id.ivDocumentValidated)?.isShown == true }
        takeSelfie(activity)

        // Exactly these three keys, one per upload: front, back and selfie.
        assertEquals(setOf("docFront", "docBack", "selfie"), server.login.faceFiles.getValue(rafael).keys)
        assertTrue(rafael in server.login.facesValidated)
    }

    @Test
    fun aForgottenPasswordOfACheckedMemberAsksForTheSelfieAlone() {
        // Seeded as already validated and with a password, so the check opens with the document
        // step hidden, as the assertion below confirms.
        server.login.facesValidated += rafael
        server.state.find(rafael)!!.first.password = "112358"
        val login = LoginFlow.openWelcome()
        val (check, activity) = openCheck(login, forgotPassword = true)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.vValidateDocumentButton).visibility)

        takeSelfie(activity)

        // Nothing at all is filed for rafael on this path.
        assertEquals(null, server.login.faceFiles[rafael])
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        shadowOf(login).receiveResult(check, Activity.RESULT_OK, null)
        // After a forgotten-password check the login goes to emailValidationFragment, not
        // registerFragment2.
        LoginFlow.run { LoginFlow.destination(login) == R.id.emailValidationFragment }
        assertEquals(R.id.emailValidationFragment, LoginFlow.destination(login))
    }
}
