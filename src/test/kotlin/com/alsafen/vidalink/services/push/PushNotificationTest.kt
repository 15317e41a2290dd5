/*
 * Feeds RemoteMessages straight to VidalinkFirebaseMessagingService and inspects what
 * Robolectric's NotificationManager shadow records. It then follows the notifications' intents
 * through AppLauncher against a StubServer that runs only during each test, with Koin stopped
 * afterwards so the next test builds its own graph. The single test runs in order: the typed
 * prescription push, then an untyped purchase-rating push, then a partner push, then the "Mais
 * Tarde" action. The later steps reuse the session saved during the first step.
 */
package com.alsafen.vidalink.services.push

import android.app.Notification
import android.app.NotificationManager
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.services.EvaluateIntentService
import com.alsafen.vidalink.stubserver.StubServer
import com.alsafen.vidalink.ui.dashboard.DashboardActivity
import com.alsafen.vidalink.ui.dashboard.home.HomeFlow
import com.alsafen.vidalink.ui.recipes.recipesList.PrescriptionsActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push delivered as the host delivers it, a RemoteMessage to the app's messaging service:
 * the notification it shows, where tapping it opens the app, and "Mais Tarde".
 */
@RunWith(AppTestRunner::class)
class PushNotificationTest {

    private val server = StubServer()
    /**
     * These are getters rather than stored values, so they read the application Robolectric sets
     * up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun startServer() {
        server.start()
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    private fun deliver(data: Map<String, String>): Notification {
        // Snapshot of what was already posted, so the new notification can be told apart while
        // earlier ones remain.
        val before = notifications.allNotifications
        Robolectric.setupService(VidalinkFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("app@fcm").setData(data).build())
        // single() fails the test if the message posted no notification or more than one.
        return notifications.allNotifications.filter { it !in before }.single()
    }

    @Test
    fun aPrescriptionPushOpensThePrescriptionsAndMaisTardeClearsTheNotifications() {
        val push = deliver(mapOf("type" to "prescription", "prescriptionId" to "77", "title" to "Receita aprovada", "body" to "Sua receita foi aprovada"))
        assertEquals("Receita aprovada", push.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Sua receita foi aprovada", push.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("Vidalink", push.channelId)

        // Tapping it opens the home of the saved session, which goes on to the prescriptions.
        val tap = shadowOf(push.contentIntent).savedIntent
        assertEquals(DashboardActivity::class.java.name, tap.component?.className)
        assertEquals("77", tap.getStringExtra("prescriptionId"))
        // The session is saved and the launcher run before the tap is replayed, so the dashboard
        // opens for a logged member and can go on to the prescriptions.
        AppLauncher.saveSession(server, "52998224725")
        AppLauncher.launch()
        val home = AppLauncher.start(tap).get()
        // HomeFlow.started lists the intents the home started, and the prescriptions screen must
        // be among them.
        assertTrue(HomeFlow.started(home).any { it.component?.className == PrescriptionsActivity::class.java.name })

        // An untyped push of a purchase and its pharmacy opens that purchase's rating over the home.
        val rating = shadowOf(deliver(mapOf("purchaseId" to "880002", "sellerName" to "Farmácia Popular do Bairro", "title" to "Avalie sua compra"))
            .contentIntent).savedIntent
        // The rating screen is picked by the purchase id it carries, then started to check that it
        // shows the seller's name.
        val opened = HomeFlow.started(AppLauncher.start(rating).get()).first { it.getStringExtra("purchaseId") == "880002" }
        assertTrue("Farmácia Popular do Bairro" in AppLauncher.texts(AppLauncher.start(opened).get().window.decorView))

        // A Natue push opens the partner's screen.
        val natue = AppLauncher.start(shadowOf(deliver(mapOf("type" to "natue", "title" to "Natue")).contentIntent).savedIntent).get()
        // The partner push lands on the dashboard with the partner's tag as the screen currently
        // open.
        assertEquals(DashboardActivity.NATUE_TAG, (natue as DashboardActivity).getCurrentTagOpened())

        // The action is looked up on the first notification, the prescription push.
        val later = push.actions.single { it.title == "Mais Tarde" }
        val dismiss = shadowOf(later.actionIntent).savedIntent
        assertEquals(EvaluateIntentService::class.java.name, dismiss.component?.className)
        // Running EvaluateIntentService on the action's intent must clear every notification this
        // test posted, not just the one it belongs to.
        Robolectric.buildIntentService(EvaluateIntentService::class.java, dismiss).create().handleIntent()
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
