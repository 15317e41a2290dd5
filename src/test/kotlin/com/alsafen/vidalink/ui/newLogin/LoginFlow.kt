package com.alsafen.vidalink.ui.newLogin

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperMocked
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.feature.FeatureData
import com.alsafen.vidalink.utils.customViews.ConfigurableDialog
import io.reactivex.Single
import java.time.Duration
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Test helper: the log-in and first-access screens as the splash opens them with no saved session. */
object LoginFlow {

    /** Real time for a screen to react to typed text or a tap that needs no server. */
    const val TYPING = 1_000L

    /** Opens the welcome screen and waits for the gateway token it asks the server for. */
    fun openWelcome(pushToken: String? = "robolectric-fcm-token"): FragmentActivity {
        VidalinkSession.uniqueToken = null
        val app = RuntimeEnvironment.getApplication()
        // A device always has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // Nor Firebase's push token, which Play services hand a device at start-up (MyApplication);
        // [pushToken] null is a device where it hasn't arrived.
        VidalinkSession.fcmToken = pushToken
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        connectivity.activeNetwork?.let { network ->
            shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        }
        val activity = AppLauncher.start(Intent(app, LoginAndRegisterActivity::class.java)).get() as FragmentActivity
        run { VidalinkSession.uniqueToken != null }
        return activity
    }

    /**
     * Runs the main looper, clock included (delayed posts), until [done] or [millis] of real time:
     * a short time lets typed text take effect, the long default waits for the server.
     */
    fun run(millis: Long = 20_000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) break
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    private fun navHost(activity: FragmentActivity): NavHostFragment =
        activity.supportFragmentManager.fragments.first().childFragmentManager
            .findFragmentById(R.id.navHostFragment) as NavHostFragment

    fun destination(activity: FragmentActivity): Int? = navHost(activity).navController.currentDestination?.id

    fun screen(activity: FragmentActivity): Fragment = navHost(activity).childFragmentManager.fragments.last()

    /**
     * A device with an enrolled fingerprint, and the biometric log-in's feature flag on. The flag
     * comes from Remote Config, which can't be fetched here: the project's mocked helper stands in
     * for it, and like the real one knows the flag only once it was fetched (permissions).
     */
    fun enableFingerprint() {
        loadKoinModules(module(override = true) {
            single<FirebaseDataHelperContract> {
                object : FirebaseDataHelperContract by FirebaseDataHelperMocked() {
                    var fetched = false
                    override val permissions get() = Single.fromCallable { fetched = true; listOf(FeatureData("biometric_login", true)) }
                    override fun hasBiometricLoginEnabled() = fetched
                }
            }
        })
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
    }

    /**
     * On the password screen: types [password] twice, taps on, accepts the "Cadastrar biometria"
     * pop-up and passes the fingerprint, until the next screen starts. Returns the prompt it passed.
     */
    fun registerWithFingerprint(activity: FragmentActivity, password: String): BiometricPrompt? {
        type(activity, password, password)
        activity.findViewById<TextView>(R.id.btnAccess).performClick()
        run { activity.getString(R.string.register_biometric_title) in dialogTexts(activity) }
        screen(activity).childFragmentManager.fragments.filterIsInstance<ConfigurableDialog>().single()
            .dialog!!.findViewById<View>(R.id.btConfirm).performClick()
        run { ShadowBiometricPrompt.getCurrentPrompt() != null }
        val prompt = ShadowBiometricPrompt.getCurrentPrompt()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        run { shadowOf(activity).peekNextStartedActivity() != null }
        return prompt
    }

    /** Types the two fields that the register, contact and password screens share, and lets the screen react. */
    fun type(activity: FragmentActivity, first: String, second: String) {
        activity.findViewById<EditText>(R.id.etFirstField).setText(first)
        activity.findViewById<EditText>(R.id.etSecondField).setText(second)
        run(TYPING)
    }

    /** Taps the link part of a text, as the intro's "clique aqui". */
    fun tapLink(view: TextView) {
        val text = view.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(view)
    }

    /** The texts of the dialogs showing on the current screen (or on a fragment inside it). */
    fun dialogTexts(activity: FragmentActivity): List<String> =
        dialogs(screen(activity)).mapNotNull { it.dialog?.window?.decorView }.flatMap { AppLauncher.texts(it) }

    private fun dialogs(fragment: Fragment): List<DialogFragment> =
        fragment.childFragmentManager.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it) }
}
