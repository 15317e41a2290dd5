package com.alsafen.vidalink.ui.dashboard.home

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.stubserver.StubServer
import com.alsafen.vidalink.ui.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The home as a member with a saved session reaches it from the launcher, and taps on it by text. */
object HomeFlow {

    /** Launches the app with [socialId]'s saved session up to the loaded home. */
    fun openHome(server: StubServer, socialId: String): DashboardActivity {
        AppLauncher.saveSession(server, socialId)
        val splash = AppLauncher.launch()
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, intent.component?.className)
        val home = AppLauncher.start(intent).get() as DashboardActivity
        AppLauncher.settle { "Corpo" in shown(home) && "Seu cartao digital" in shown(home) }
        return home
    }

    fun shown(activity: Activity): List<String> = AppLauncher.texts(activity.window.decorView)

    /** Taps the view that shows [text]: the nearest one that listens for clicks. */
    fun tap(root: View, text: String) {
        var view: View? = find(root, text) ?: error("\"$text\" is not shown")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        AppLauncher.settle(500)
    }

    fun find(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Every fragment of the activity, nested ones too. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    /** The texts of the dialog fragments on screen. */
    fun dialogTexts(activity: FragmentActivity): List<String> =
        fragments(activity).filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
            .flatMap { AppLauncher.texts(it) }

    /** Every activity [from] started, in order. */
    fun started(from: Activity): List<Intent> = generateSequence { shadowOf(from).nextStartedActivity }.toList()

    /** The device loses its connection. */
    fun goOffline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }
}
