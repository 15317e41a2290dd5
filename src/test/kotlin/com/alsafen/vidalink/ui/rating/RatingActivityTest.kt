/*
 * Follows an evaluation push from launch to the saved rating: the launcher starts with the
 * purchase id and seller name as extras, the rating screen is picked from what it requested, then
 * two stars and a reason are chosen and sent. Before each test the stub server starts and a
 * session is saved for the member; after it, the server and Koin stop. The test then checks the
 * rating the server recorded and, through the app's own use case, that the purchase now comes back
 * evaluated.
 */
package com.alsafen.vidalink.ui.rating

import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.usecase.dashboard.store.IGetStoreEvaluationUseCase
import com.alsafen.vidalink.stubserver.StubServer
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
 * Rating a pharmacy purchase as the evaluation push opens it from the launcher, for Maria
 * logged in, against the replacement backend.
 */
@RunWith(AppTestRunner::class)
class RatingActivityTest {

    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
        AppLauncher.saveSession(server, MARIA)
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun twoStarsAndAReasonAreSavedAgainstThePurchaseWhichIsNoLongerPending() {
        val splash = AppLauncher.launch(Bundle().apply { putString("purchaseId", "880001"); putString("sellerName", "Drogaria Central") })
        // Drains every intent the launcher requested, as it may request more than the rating
        // screen; single then demands exactly one RatingActivity among them.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.toList()
        val rating = AppLauncher.start(started.single { it.component?.className == RatingActivity::class.java.name }).get()
        assertEquals("Drogaria Central", rating.findViewById<TextView>(R.id.tvPharmacyName).text.toString())

        rating.findViewById<RatingBar>(R.id.rbStars).rating = 2f
        val options = rating.findViewById<RecyclerView>(R.id.rvOptions)
        // The reasons list shows only once a rating is set; for two stars it must show exactly the
        // two reasons asserted next.
        AppLauncher.settle { options.visibility == View.VISIBLE && options.childCount == 2 }
        assertEquals(listOf("Demora no caixa", "Desconto não aplicado"), AppLauncher.texts(options))

        // Picks the second reason, which the server stores under id 202.
        options.getChildAt(1).performClick()
        // Lets the selection take effect before Send is tapped.
        AppLauncher.settle(2_000)
        rating.findViewById<View>(R.id.tvSend).performClick()
        AppLauncher.settle { shadowOf(rating).peekNextStartedActivity() != null }

        assertEquals(SuccessfulEvaluationActivity::class.java.name, shadowOf(rating).nextStartedActivity.component?.className)
        val saved = server.evaluation.ratings.getValue(880001)
        assertEquals(2, saved["rating"].asInt)
        // selectedOption holds the chosen reason's id, not its position in the list.
        assertEquals(202, saved["selectedOption"].asInt)
        // The card's latest purchase now comes back rated, so the home asks for no rating.
        val pending = GlobalContext.get().get<IGetStoreEvaluationUseCase>().execute("6050000100012345").blockingGet()
        // All three must hold: the purchase is evaluated, it is purchase 880001 and its rating is
        // the 2 just sent.
        assertTrue(pending.evaluated == true && pending.purchaseId == 880001L && pending.rating == 2)
    }

    companion object {
        private const val MARIA = "52998224725"
    }
}
