/*
 * Runs the in-app survey on MARIA's dashboard by calling showInternalEvaluation directly after a
 * launch with her saved session, and checks the answer the stub server receives. openSurvey brings
 * every test past the consent screen to the star rating. From there a rating of 1 or 2 shows the
 * reason chips and the opinion field, 5 offers the store review, and a low rating can go on to the
 * later-contact form. Since the survey's screens replace one another inside the home, the tests
 * wait on findViewById returning a view; typingOnTheKeyboard halves the display height to play an
 * open keyboard.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.stubserver.StubServer
import com.alsafen.vidalink.ui.dashboard.DashboardActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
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
import org.robolectric.shadows.ShadowDisplay

/**
 * The in-app survey on Maria's home, reached from the launcher with her saved session, as
 * the home opens it once its rule fires (that rule also needs a Remote Config flag, which can't be
 * fetched here), against the replacement backend.
 */
@RunWith(AppTestRunner::class)
class InternalEvaluationTest {

    private val server = StubServer()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
        // Only the session is saved here; each test launches through openSurvey.
        AppLauncher.saveSession(server, MARIA)
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    private fun openSurvey(): DashboardActivity {
        val intent = shadowOf(AppLauncher.launch()).nextStartedActivity
        val home = AppLauncher.start(intent).get() as DashboardActivity
        // The string is handed over as the reason the survey opened, so the test does not need the
        // home's own rule to fire.
        home.showInternalEvaluation("Número de acessos ao app: 3")
        // The consent screen comes first; agreeing leads on to the stars.
        AppLauncher.settle { home.findViewById<View>(R.id.btAgree) != null }
        home.findViewById<View>(R.id.btAgree).performClick()
        AppLauncher.settle { home.findViewById<View>(R.id.rbStars) != null }
        return home
    }

    @Test
    fun aLowRatingWithAReasonAndAnOpinionIsSentAndAnOpinionOverTheLimitIsNot() {
        val home = openSurvey()
        home.findViewById<RatingBar>(R.id.rbStars).rating = 2f
        val options = home.findViewById<ChipGroup>(R.id.cgOptions)
        // The chip group is looked up again on each poll until its three chips are in.
        AppLauncher.settle { options != null && home.findViewById<ChipGroup>(R.id.cgOptions).childCount == 3 }
        val chips = home.findViewById<ChipGroup>(R.id.cgOptions)
        assertEquals(listOf("Lentidão", "Dificuldade de uso", "Informações do benefício"), AppLauncher.texts(chips))
        (chips.getChildAt(1) as Chip).performClick()

        // 501 characters: the counter turns red and the opinion can't be sent.
        val opinion = home.findViewById<EditText>(R.id.etYourOpinion)
        // 501 is one character over the 500 the counter shows as the limit.
        opinion.setText("a".repeat(501))
        val counter = home.findViewById<TextView>(R.id.tvCharacterCount)
        assertEquals("501/500", counter.text.toString())
        assertEquals(ContextCompat.getColor(app, R.color.cherry_red), counter.currentTextColor)
        val send = home.findViewById<View>(R.id.btSendFeedback)
        assertFalse(send.isEnabled)
        // A click on the disabled button sends nothing, which is checked after a fixed wait.
        send.performClick()
        AppLauncher.settle(1_000)
        assertTrue(server.evaluation.answers.isEmpty())

        opinion.setText("O cartão demora para abrir")
        // Bringing the opinion back under the limit enables the button again.
        assertTrue(send.isEnabled)
        send.performClick()
        AppLauncher.settle { server.evaluation.answers.isNotEmpty() && home.findViewById<View>(R.id.clFinal).visibility == View.VISIBLE }

        assertEquals(app.getString(R.string.we_will_make_better), home.findViewById<TextView>(R.id.tvFinalSubTitle).text.toString())
        // single also checks that exactly one answer reached the stub.
        val answer = server.evaluation.answers.values.single()
        assertEquals(MARIA, answer["SocialId"].asString)
        assertEquals(2, answer["Review"].asInt)
        assertEquals("O cartão demora para abrir", answer["Feedback"].asString)
        // The chip clicked earlier, Dificuldade de uso, is sent as item id 12.
        assertEquals(12, answer.getAsJsonArray("EvaluationItems")[0].asJsonObject["id"].asInt)
        assertTrue(answer["Evaluated"].asBoolean && answer["Completed"].asBoolean)
    }

    @Test
    fun aHighRatingOffersTheStoreReviewAndIsSentOnReturn() {
        val home = openSurvey()
        home.findViewById<RatingBar>(R.id.rbStars).rating = 5f
        AppLauncher.settle { home.findViewById<View>(R.id.btEvaluateOnPlayStore) != null }
        home.findViewById<View>(R.id.btEvaluateOnPlayStore).performClick()
        val store = shadowOf(home).nextStartedActivity
        // The store is opened through a market: URI.
        assertTrue(store.data.toString().startsWith("market://details?id="))

        // Back from the store: the answer goes, with the review accepted.
        val fragment = home.supportFragmentManager.findFragmentByTag("LAST_SCREEN_TAG")!!
        // The result of the return from the store is delivered by hand, with request code 5005 and
        // result code 0; only then does the answer go.
        fragment.onActivityResult(5005, 0, null)
        AppLauncher.settle { server.evaluation.answers.isNotEmpty() }
        val answer = server.evaluation.answers.values.single()
        assertEquals(5, answer["Review"].asInt)
        assertTrue(answer["AcceptToEvaluateInStore"].asBoolean && answer["Completed"].asBoolean)
    }

    @Test
    fun aLowRatingWithALaterContactSendsThePhoneAndThePeriodChosen() {
        val home = openSurvey()
        home.findViewById<RatingBar>(R.id.rbStars).rating = 1f
        // ?. lets the poll go on while the chip group does not exist yet.
        AppLauncher.settle { home.findViewById<ChipGroup>(R.id.cgOptions)?.childCount == 3 }
        home.findViewById<EditText>(R.id.etYourOpinion).setText("Não consigo ver meu saldo")
        home.findViewById<View>(R.id.tvContactLater).performClick()
        AppLauncher.settle { home.findViewById<View>(R.id.btSendContact) != null }
        // The contacts that her log-in stored are offered.
        assertEquals("maria.souza@example.com", home.findViewById<EditText>(R.id.etEmailContact).text.toString())

        // The member types a mobile number and hides the keyboard: it is checked and kept.
        typingOnTheKeyboard(home) { home.findViewById<EditText>(R.id.etNumberContact).setText("11987654321") }
        // Checking the box marks the phone as the chosen form of contact.
        home.findViewById<CheckBox>(R.id.cbNumberContact).performClick()
        home.findViewById<View>(R.id.btSendContact).apply { assertTrue(isEnabled) }.performClick()
        AppLauncher.settle { home.findViewById<View>(R.id.btSendToVidalink) != null }
        // The afternoon period is sent as Tarde.
        home.findViewById<CheckBox>(R.id.cbAfternoon).performClick()
        home.findViewById<View>(R.id.btSendToVidalink).performClick()
        AppLauncher.settle { server.evaluation.answers.isNotEmpty() && home.findViewById<View>(R.id.clFinal).visibility == View.VISIBLE }

        assertEquals(app.getString(R.string.agreed_with_name, "Maria"), home.findViewById<TextView>(R.id.tvFinalTitle).text.toString())
        assertEquals(app.getString(R.string.in_48_hours_contact), home.findViewById<TextView>(R.id.tvFinalSubTitle).text.toString())
        val answer = server.evaluation.answers.values.single()
        assertEquals(1, answer["Review"].asInt)
        assertEquals("Não consigo ver meu saldo", answer["Feedback"].asString)
        val phone = answer.getAsJsonArray("Contacts").map { it.asJsonObject }.single { it["Type"].asString == "phone" }
        // The 11 digits typed come back formatted as (11) 9 8765-4321.
        assertEquals("(11) 9 8765-4321", phone["Value"].asString)
        assertTrue(phone["ChosenFormOfContact"].asBoolean)
        assertEquals(listOf("Tarde"), answer.getAsJsonArray("ChosenPeriods").map { it.asString })
        assertTrue(answer["Completed"].asBoolean)
    }

    @Test
    fun aNumberTypedWithTheKeyboardStillOpenIsTheOneSent() {
        val home = openSurvey()
        home.findViewById<RatingBar>(R.id.rbStars).rating = 1f
        AppLauncher.settle { home.findViewById<ChipGroup>(R.id.cgOptions)?.childCount == 3 }
        home.findViewById<View>(R.id.tvContactLater).performClick()
        AppLauncher.settle { home.findViewById<View>(R.id.btSendContact) != null }

        // Typed without the layout changes of typingOnTheKeyboard, unlike the test above; the
        // formatted number is still the one sent.
        home.findViewById<EditText>(R.id.etNumberContact).setText("11912345678")
        home.findViewById<CheckBox>(R.id.cbNumberContact).performClick()
        home.findViewById<View>(R.id.btSendContact).performClick()
        AppLauncher.settle { home.findViewById<View>(R.id.btSendToVidalink) != null }
        home.findViewById<CheckBox>(R.id.cbAfternoon).performClick()
        home.findViewById<View>(R.id.btSendToVidalink).performClick()
        AppLauncher.settle { server.evaluation.answers.isNotEmpty() }

        val contacts = server.evaluation.answers.values.single().getAsJsonArray("Contacts").map { it.asJsonObject }
        assertEquals("(11) 9 1234-5678", contacts.single { it["Type"].asString == "phone" }["Value"].asString)
    }

    /** The soft keyboard takes the lower half of the window while [type] runs, then hides. */
    private fun typingOnTheKeyboard(activity: Activity, type: () -> Unit) {
        // The display is halved and a global layout dispatched, so the window looks shrunk by a
        // keyboard; restoring the height and dispatching again looks like the keyboard hiding.
        val display = shadowOf(ShadowDisplay.getDefaultDisplay())
        val height = ShadowDisplay.getDefaultDisplay().height
        display.setHeight(height / 2)
        activity.window.decorView.viewTreeObserver.dispatchOnGlobalLayout()
        type()
        display.setHeight(height)
        activity.window.decorView.viewTreeObserver.dispatchOnGlobalLayout()
        // A short settle after the keyboard hides, before the caller goes on.
        AppLauncher.settle(200)
    }

    companion object {
        private const val MARIA = "52998224725"
    }
}
