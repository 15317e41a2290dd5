/*
 * Opens the two in-app web screens directly with a WEBSITE_ADDRESS extra, using the home that a
 * real launch brought up as their context, and reads the address their WebView loaded through the
 * Robolectric shadow. WebviewActivity loads the address as given and finishes on an empty one.
 * WebViewAllowedUrlsActivity adds https to an allowed address; for one that is not on its list it
 * loads nothing, shows a dialog and sends a log to the stub server.
 */
package com.alsafen.vidalink.ui.dashboard.home

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Web pages inside the app, opened from the home of Maria (saved session) as the profile and
 * the banners open them: a plain page, and a page that must be on the allowed list of the app's
 * configuration.
 */
@RunWith(AppTestRunner::class)
class WebPageTest {

    private val server = StubServer()
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var home: Activity

    @Before
    fun openHome() {
        server.start()
        AppLauncher.saveSession(server, "52998224725")
        // Starts the activity the splash asked for without waiting for it to load.
        home = AppLauncher.start(shadowOf(AppLauncher.launch()).nextStartedActivity).get()
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    private fun open(screen: Class<out Activity>, url: String): Activity =
        AppLauncher.start(Intent(home, screen).putExtra("WEBSITE_ADDRESS", url)).get()

    /**
     * null when the WebView has loaded nothing.
     */
    private fun loadedUrl(activity: Activity): String? = shadowOf(activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl

    @Test
    fun aPlainPageShowsItsAddressAndClosesWithoutOne() {
        assertEquals(app.getString(R.string.termUrl), loadedUrl(open(WebviewActivity::class.java, app.getString(R.string.termUrl))))
        // An empty address makes the screen finish.
        assertTrue(open(WebviewActivity::class.java, "").isFinishing)
    }

    @Test
    fun anAllowedAddressOpensOverHttpsAndOneOffTheListIsRefusedAndLogged() {
        // An allowed address given without a scheme is loaded over https.
        assertEquals(
            "https://site.lifebrand.example/site/lgpd/",
            loadedUrl(open(WebViewAllowedUrlsActivity::class.java, "site.lifebrand.example/site/lgpd/"))
        )

        val refused = open(WebViewAllowedUrlsActivity::class.java, "https://pages.elsewhere.example/form")
        // The log is waited for first because it reaches the stub after the screen has opened.
        AppLauncher.settle { server.chat.generalLogs.any { it.content == "Erro ao tentar url invalida ou não permitida" } }
        assertNull(loadedUrl(refused))
        assertNotNull(AppLauncher.dialog(refused))
        assertTrue(server.chat.generalLogs.any { it.content == "Erro ao tentar url invalida ou não permitida" })
    }
}
