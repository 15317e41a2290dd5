package com.alsafen.vidalink

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alsafen.vidalink.stubserver.StubServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README start command, `mvn -B test -Dtest=StartApp`: starts the replacement backend
 * (stubs/server) and points the app at it, boots the app from its launcher activity through
 * MyApplication and the real Koin graph, runs the main looper until the first screen after the
 * splash settles, prints that screen and saves its screenshot to target/start-screen.png.
 * `-Dsession=<CPF of a seed member>` starts with that member's saved session, so the app opens on
 * the home.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = StubServer()
        println("Replacement backend on ${server.start()}")
        try {
            System.getProperty("session")?.takeIf { it.isNotBlank() }?.let {
                AppLauncher.saveSession(server, it)
                println("Saved session of seed member $it")
            }
            val splash = AppLauncher.launch()
            var shown: Activity = splash
            val routed = shadowOf(splash).nextStartedActivity
            if (routed == null) {
                println("The splash (${splash.javaClass.name}) stays on screen")
            } else {
                println("The splash routed to $routed")
                try {
                    shown = AppLauncher.start(routed).get()
                    AppLauncher.settle(3_000)
                } catch (e: Throwable) {
                    val cause = generateSequence(e) { it.cause }.last()
                    val at = cause.stackTrace.firstOrNull { it.className.startsWith("com.alsafen") }
                    println("That screen doesn't start yet: $cause${at?.let { " at $it" } ?: ""}")
                }
            }
            AppLauncher.dialog(shown)?.dialog?.window?.decorView?.let { println("Dialog: ${AppLauncher.texts(it)}") }
            println("Screen shown: ${shown.javaClass.name}")
            fragments(shown).forEach { println("  fragment: ${it.javaClass.name}") }
            println("Screenshot: ${screenshot(shown).absolutePath}")
        } finally {
            server.shutdown()
            stopKoin()
        }
    }

    private fun fragments(activity: Activity): List<Fragment> {
        fun visible(fragments: List<Fragment>): List<Fragment> =
            fragments.filter { it.isVisible }.flatMap { listOf(it) + visible(it.childFragmentManager.fragments) }
        return (activity as? FragmentActivity)?.let { visible(it.supportFragmentManager.fragments) } ?: emptyList()
    }

    private fun screenshot(activity: Activity): File {
        val root = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return File("target", "start-screen.png").apply {
            parentFile.mkdirs()
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
