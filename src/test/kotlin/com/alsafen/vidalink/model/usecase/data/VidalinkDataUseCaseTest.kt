/*
 * Exercises VidalinkDataUseCase with a real PreferencesFactory on the Robolectric application and
 * with the static VidalinkSession, which @Before resets so no test sees another's logged customer.
 * The tests cover four rules: the general-log queue, when a card token is renewed or its timer
 * shown, finding a card's owner in the session's family, and a payroll flag that must survive a
 * session reset.
 */
package com.alsafen.vidalink.model.usecase.data

import android.app.Application
import com.alsafen.vidalink.data.data.VidaLinkSessionHelper
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.log.GeneralLogBody
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.serviceToken.DataTokenCreate
import com.alsafen.vidalink.model.domain.serviceToken.TokenCreateResponse
import com.alsafen.vidalink.model.factory.preferences.PreferencesFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VidalinkDataUseCaseTest {

    /**
     * Lazy, so the Robolectric application exists before the preferences are built; the use case
     * gets this same instance, so the test reads back what it wrote.
     */
    private val preferences by lazy { PreferencesFactory(RuntimeEnvironment.getApplication()) }
    private val useCase by lazy { VidalinkDataUseCase(VidaLinkSessionHelper(), preferences) }

    @Before
    fun clearSession() = VidalinkSession.initializeFields()

    @Test
    fun logsTheServerAcknowledgedLeaveAndTheOthersWaitForTheNextSend() {
        // Logs stored by an earlier test would shift positions, so every stored entry is dropped
        // first by passing all its indices.
        useCase.deleteGeneralLogsByPosition(useCase.getGeneralLogs().indices.toList())
        listOf("a", "b", "c").forEach { useCase.addGeneralLog(GeneralLogBody(description = it)) }

        // Positions refer to the list before any removal: dropping 0 and 2 from a, b, c must leave
        // b, not shift c into index 1 after the first delete.
        useCase.deleteGeneralLogsByPosition(listOf(0, 2))

        assertEquals(listOf("b"), useCase.getGeneralLogs().map { it.description })
    }

    @Test
    fun tokenCardIsRenewedOnceExpiredAndItsTimerShowsInTheLastSeconds() {
        fun token(secondsLeft: Long) =
            TokenCreateResponse(DataTokenCreate(expirationDateInMillis = System.currentTimeMillis() + secondsLeft * 1000))

        // A token that expired five seconds ago and one built with no expiration both call for a
        // new token; one with a minute left does not.
        assertTrue(useCase.checkIfNeedNewToken(token(-5)))
        assertTrue(useCase.checkIfNeedNewToken(TokenCreateResponse(DataTokenCreate())))
        assertFalse(useCase.checkIfNeedNewToken(token(60)))

        // With the threshold "30", the timer shows only inside the last 30 seconds: 20 left shows
        // it, while 60 left or already expired do not.
        assertTrue(useCase.checkIfNeedShowTimer(token(20), "30"))
        assertFalse(useCase.checkIfNeedShowTimer(token(60), "30"))
        assertFalse(useCase.checkIfNeedShowTimer(token(-5), "30"))
    }

    @Test
    fun cardsFindTheirOwnerInTheLoggedFamily() {
        val dependent = Customer(userId = 2, name = "Bia")
        val holder = Customer(userId = 1, name = "Ana", isHolder = true, dependents = arrayOf(dependent))
        VidalinkSession.customer = holder

        // The boolean chooses where to look: id 1 as holder returns the holder object itself, id 2
        // as non-holder the dependent, and id 2 as holder nothing.
        assertSame(holder, useCase.getCustomerById(1, true))
        assertSame(dependent, useCase.getCustomerById(2, false))
        assertEquals(null, useCase.getCustomerById(2, true))
    }

    @Test
    fun chosenPaymentMethodOutlivesTheSession() {
        VidalinkSession.customer = Customer(userId = 1)
        // The customer goes into both the session and preferences; once initializeFields clears
        // the session, only what preferences keep can answer isPaymentMethodPayroll.
        preferences.setLoggedCustomer2(Customer(userId = 1))

        useCase.setIsPaymentMethodPayroll(false)
        VidalinkSession.initializeFields()

        assertFalse(useCase.isPaymentMethodPayroll())
    }
}
