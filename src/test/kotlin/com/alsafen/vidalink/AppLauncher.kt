package com.alsafen.vidalink

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.factory.preferences.PreferencesFactory
import com.alsafen.vidalink.stubserver.Session
import com.alsafen.vidalink.stubserver.StubServer
import com.alsafen.vidalink.utils.androidutils.PreferencesUtils
import com.google.gson.Gson
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Robolectric that starts the app as the platform does: the manifest's content providers
 * (Firebase's init provider) are created before Application.onCreate, which Robolectric leaves off
 * by default.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/**
 * Test helper: boots the app as a user does, from the manifest's launcher activity (the
 * Application is MyApplication with the real Koin graph), against the replacement backend.
 */
object AppLauncher {

    /**
     * Saves what a kept-connected log-in of this seed member leaves: the customer, the session id
     * and the family on the device, the session open at the server. Returns the session's id.
     */
    fun saveSession(server: StubServer, socialId: String): String {
        val (member, holder) = server.state.find(socialId) ?: error("$socialId is no seed member")
        val app = RuntimeEnvironment.getApplication()
        PreferencesFactory(app).apply {
            // What the log-in keeps: the user answer's record of the member (family included), e-mail and phone.
            setLoggedCustomer2(server.customer(member, holder))
            member.email?.let { setEmail(it) }
            member.phone?.let { setPhone(it) }
            putKeepConnected(true)
        }
        val session = Session("session-$socialId", member.socialId, true, null)
        server.state.sessions[session.id] = session
        PreferencesUtils.setString(app, "sessionId", session.id)
        PreferencesUtils.setString(app, "customersLogged", Gson().toJson(arrayListOf(server.customer(holder, holder))))
        // A relaunch starts a new process: nothing of an earlier test's session stays in memory.
        VidalinkSession.initializeFields()
        return session.id
    }

    /**
     * Starts the launcher activity and runs the main looper until it routes or shows a dialog. The
     * active network (if a test left one) reaches the internet, and the device has its id, as on a
     * connected device. [extras] are those a tapped notification hands the launcher.
     */
    fun launch(extras: android.os.Bundle? = null): Activity {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric0001")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        connectivity.activeNetwork?.let { network ->
            shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        extras?.let { intent.putExtras(it) }
        val launcher = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        settle { shadowOf(activity).peekNextStartedActivity() != null || dialog(activity) != null }
        return activity
    }

    /** Starts the activity an intent names; the controller lets the caller run it further. */
    fun start(intent: android.content.Intent): ActivityController<out Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup()

    /**
     * Runs the main looper, its clock moving with real time (delayed posts run, as a user sees them),
     * until [done] or the time is up (requests answer on other threads).
     */
    fun settle(millis: Long = 20_000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
    }

    fun dialog(activity: Activity): DialogFragment? =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
            ?.firstOrNull { it.dialog?.isShowing == true }

    /** The texts a view shows, itself and its children. */
    fun texts(view: View): List<String> =
        (if (view is TextView && view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())
}
