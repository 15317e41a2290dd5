/*
 * Follows the refill flow of a member with a saved session against StubServer. It starts at the
 * dashboard's delivery call, passes the guided chat and its first-time dialog, and reaches the web
 * chat of an option, whose page links to the card payment form. The helpers build on each other:
 * openWebChat, then openPayment, then fill. The local settle both advances the paused main looper
 * and sleeps in real time, since list rows and network loads need both to appear.
 */
package com.alsafen.vidalink.ui.dashboard.delivery

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.stubserver.StubServer
import com.alsafen.vidalink.ui.dashboard.DashboardActivity
import com.alsafen.vidalink.ui.dashboard.delivery.chat.DeliveryChatActivity
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Ordering a refill from the home's refill link: the guided chat, then the web chat of the
 * option chosen; paying an order of the web chat by credit card, which the payment service
 * declines, and the card checks of the payment form. Maria, saved session, replacement backend.
 */
@RunWith(AppTestRunner::class)
class RefillAndPaymentTest {

    private val server = StubServer()
    /**
     * Getter, so it reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server.start()
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    private fun loadedUrl(activity: Activity): String? =
        activity.findViewById<WebView>(R.id.wvGenericChat)?.let { shadowOf(it).lastLoadedUrl }

    private fun shown(activity: Activity) = AppLauncher.texts(activity.window.decorView)

    /** As AppLauncher.settle, with the clock running, so that lists lay out their rows. */
    private fun settle(millis: Long = 20_000, done: () -> Boolean) {
        // The limit is wall-clock time, not looper time; after 20 s it returns without failing and
        // leaves the assertions that follow to report the state.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && !done()) {
            // Each pass moves the paused looper 50 ms so delayed posts and layout run, then sleeps
            // 20 ms so work on other threads can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** From the home's refill link to the web chat of "Pedidos em andamento". */
    private fun openWebChat(): Activity {
        AppLauncher.saveSession(server, "52998224725")
        val home = AppLauncher.start(shadowOf(AppLauncher.launch()).nextStartedActivity).get() as DashboardActivity
        // Called directly rather than through a view; the intent it starts is then launched by
        // hand.
        home.callDeliveryScreen()
        val refill = AppLauncher.start(shadowOf(home).nextStartedActivity).get()

        // The first time, a pop-up explains the service.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btContinue).performClick()
        settle { "Pedidos em andamento" in shown(refill) }
        // The greeting of the guided chat; on failure, the full shown text is the message, to
        // reveal what appeared instead.
        assertTrue(shown(refill).toString(), "Olá, Maria! Aqui você pede seus medicamentos com entrega em casa." in shown(refill))
        // Matched by exact text, since the option is a row of a list.
        clickText(refill.window.decorView, "Pedidos em andamento")

        val chat = AppLauncher.start(shadowOf(refill).nextStartedActivity).get()
        assertEquals(DeliveryChatActivity::class.java.name, chat.javaClass.name)
        AppLauncher.settle { loadedUrl(chat) != null }
        return chat
    }

    private fun clickText(view: View, text: String): Boolean {
        if (view is android.widget.TextView && view.text.toString() == text) {
            var target: View? = view
            // The text itself may not be clickable, so the nearest clickable parent takes the
            // click, or the text view if no parent is clickable.
            while (target != null && !target.isClickable) target = target.parent as? View
            return (target ?: view).performClick()
        }
        // Depth-first; any stops at the first match, so at most one view is clicked.
        return (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).any { clickText(group.getChildAt(it), text) } } ?: false
    }

    /** Taps the payment link of the order the web chat page lists. */
    private fun openPayment(chat: Activity): Activity {
        // Reads the web chat page from the stub over HTTP, takes the first open.payment link and
        // unescapes &amp; so the query keeps its separate parameters.
        val link = Regex("href=\"(open\\.payment[^\"]+)\"").find(URL(loadedUrl(chat)).readText())!!.groupValues[1].replace("&amp;", "&")
        val webView = chat.findViewById<WebView>(R.id.wvGenericChat)
        // Handing the link to the WebViewClient is what a tap on it would do; the app intercepts
        // it and shows the payment form.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link)
        // The form is ready once the pay button shows the order's amount, R$ 42,90.
        settle { chat.findViewById<Button>(R.id.btPayment)?.text == app.getString(R.string.pay_value, "R$ 42,90") }
        return chat
    }

    /**
     * Only the fields passed are set, so a later call can change one field and keep the rest.
     */
    private fun fill(chat: Activity, number: String? = null, name: String? = null, dueDate: String? = null, cvv: String? = null, cpf: String? = null) {
        number?.let { chat.findViewById<EditText>(R.id.etCardNumber).setText(it) }
        name?.let { chat.findViewById<EditText>(R.id.etName).setText(it) }
        dueDate?.let { chat.findViewById<EditText>(R.id.etDueDate).setText(it) }
        cvv?.let { chat.findViewById<EditText>(R.id.etCvv).setText(it) }
        cpf?.let { chat.findViewById<EditText>(R.id.etCpf).setText(it) }
        // Lets text watchers and validation run before the button state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    @Test
    fun theRefillChatsOptionOpensTheMembersWebChat() {
        val chat = openWebChat()
        // Checks only the port, taken from the stub's API URL property, and the path with the
        // member's social id.
        assertTrue(loadedUrl(chat)!!.endsWith(":${System.getProperty(StubServer.API_URL_PROPERTY)!!.substringAfterLast(":")}/chat/delivery/pedidos?socialid=52998224725"))
    }

    @Test
    fun aDeclinedCardPaymentClosesTheFormAndTheWebChatShowsTheStatus() {
        val chat = openPayment(openWebChat())
        fill(chat, "4111111111111111", "Maria S Souza", "12/30", "123", "529.982.247-25")
        val pay = chat.findViewById<Button>(R.id.btPayment)
        assertTrue(pay.isEnabled)

        pay.performClick()
        settle { loadedUrl(chat)?.contains("status_payment") == true }
        // A declined payment returns the chat with status_payment=2 and shows the invalid-card
        // toast.
        assertTrue(loadedUrl(chat)!!.endsWith("&status_payment=2"))
        assertEquals(app.getString(R.string.error_credit_card_invalid), ShadowToast.getTextOfLatestToast())
        // The order goes with the company of Maria's benefit.
        assertEquals(listOf("7001" to "1001"), server.state.payments.map { it["order"] to it["company"] })
    }

    @Test
    fun thePayButtonWaitsForACardOfAKnownBrandADueDateToComeAndTheBrandsCvvLength() {
        val chat = openPayment(openWebChat())
        val pay = chat.findViewById<Button>(R.id.btPayment)
        // A number of no known brand keeps the button off even when every other field is filled.
        fill(chat, "9999999999999999", "Maria S Souza", "12/30", "123", "529.982.247-25")
        assertFalse(pay.isEnabled)

        // A past due date is rejected, and the field shows invalid_date.
        fill(chat, number = "4111111111111111", dueDate = "01/20")
        assertFalse(pay.isEnabled)
        assertEquals(app.getString(R.string.invalid_date), chat.findViewById<EditText>(R.id.etDueDate).error?.toString())

        // American Express asks for four digits.
        fill(chat, number = "378282246310005", dueDate = "12/30")
        // The cvv 123 from the first fill is too short for this brand, so the button stays off
        // until 1234 is entered.
        assertFalse(pay.isEnabled)
        fill(chat, cvv = "1234")
        assertTrue(pay.isEnabled)
    }
}
