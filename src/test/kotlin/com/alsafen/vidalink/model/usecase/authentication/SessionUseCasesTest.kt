/*
 * Checks the session use cases against FakeApi proxies and the process-wide VidalinkSession, which
 * is cleared before each test. It covers the gateway token becoming the session token and the
 * checks that stop a request with no session or customer before any API call. It also covers the
 * unlock request's arguments and the phone and id normalisation in SMS code validation.
 */
package com.alsafen.vidalink.model.usecase.authentication

import android.app.Application
import com.alsafen.vidalink.data.data.VidaLinkSessionHelper
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.TokenGatewayRequest
import com.alsafen.vidalink.model.domain.TokenGatewayResponse
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.login.CustomerId
import com.alsafen.vidalink.model.domain.updatePhone.ValidateTokenBody
import com.alsafen.vidalink.model.factory.preferences.PreferencesFactory
import com.alsafen.vidalink.model.usecase.FakeApi
import com.alsafen.vidalink.model.usecase.TokenGatewayUseCase
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import java.util.Date

/**
 * The gateway token and the session that every authenticated request relies on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionUseCasesTest {

    /**
     * Shared response, and the assertSame checks below compare against this exact instance.
     */
    private val token = TokenGatewayResponse("vidalink", "hash", "access-1", Date())

    /**
     * VidalinkSession is global state, so each test starts from cleared fields.
     */
    @Before
    fun clearSession() = VidalinkSession.initializeFields()

    @Test
    fun gatewayTokenBecomesTheSessionTokenAndAFailureKeepsTheOldOne() {
        val ok = FakeApi(mapOf("tokenGateway" to { _: Array<Any?> -> Single.just(token) }))
        TokenGatewayUseCase(ok.api).execute().test().assertValue(token)
        // A successful call stores the response object itself. The helper then builds the header
        // by putting Bearer and a space before its access token.
        assertSame(token, VidalinkSession.uniqueToken)
        assertEquals("Bearer access-1", VidaLinkSessionHelper().bearerToken)
        // The single recorded call's first argument is the request, and its service hash must be
        // filled.
        assertTrue((ok.calls.single().second[0] as TokenGatewayRequest).service_hash.isNotEmpty())

        val failing = FakeApi(mapOf("tokenGateway" to { _: Array<Any?> -> Single.error<TokenGatewayResponse>(Exception()) }))
        TokenGatewayUseCase(failing.api).execute().test().assertError(Exception::class.java)
        // A failed request leaves the earlier token in place.
        assertSame(token, VidalinkSession.uniqueToken)
    }

    @Test
    fun sessionCheckAndUnlockFailWithoutASessionOrCustomerAndCallNothing() {
        val api = FakeApi(emptyMap())
        // With cleared fields the authentication check errors. After that, a session id alone
        // still does not let the unlock go ahead without a customer.
        GetAuthenticationUseCase(api.api, VidaLinkSessionHelper()).execute().test().assertError(Exception::class.java)

        VidalinkSession.sessionId = "session-1"
        UnlockBenefitUseCase(api.api, VidaLinkSessionHelper()).execute().test().assertError(Exception::class.java)
        // FakeApi records every call, even the ones it rejects, so an empty list proves neither
        // failure reached the API.
        assertTrue(api.calls.isEmpty())
    }

    @Test
    fun unlockSendsTheLoggedCustomersCardAndCompany() {
        val api = FakeApi(mapOf("unlockBenefit" to { _: Array<Any?> -> Single.just(DefaultResponseBody()) }))
        VidalinkSession.uniqueToken = token
        VidalinkSession.sessionId = "session-1"
        VidalinkSession.customer = Customer(cardNumber = "0001", customerId = CustomerId(id = "company-9"))

        UnlockBenefitUseCase(api.api, VidaLinkSessionHelper()).execute().test().assertComplete()

        val arguments = api.calls.single().second
        // The first three arguments are the session id, the bearer header and the card number.
        // Index 3 is not checked, and index 4 carries the customer's company id.
        assertEquals(listOf("session-1", "Bearer access-1", "0001"), arguments.take(3))
        assertEquals("company-9", arguments[4])
    }

    @Test
    fun smsCodeIsCheckedForTheNumberItWasSentToAndAPhoneWithoutDigitsFails() {
        val api = FakeApi(mapOf("validateToken" to { _: Array<Any?> -> Single.just(DefaultResponseBody()) }))
        val preferences = PreferencesFactory(RuntimeEnvironment.getApplication())
        preferences.setEmail("ana@example.com")
        val useCase = ValidateTokenUseCase(api.api, preferences)

        // Punctuation is dropped from the phone and the social id, and 55 is put in front of the
        // phone digits. For example, (11) 98765-4321 becomes 5511987654321.
        useCase.execute("(11) 98765-4321", "123456", "123.456.789-09").test().assertComplete()
        // The body is the second argument of the single recorded call.
        val body = api.calls.single().second[1] as ValidateTokenBody
        assertEquals(5511987654321L, body.PhoneNumber)
        assertEquals("123456", body.Token)
        assertEquals("12345678909", body.cardNumberOrSocialId)
        // The e-mail comes from preferences, not from the call's arguments.
        assertEquals("ana@example.com", body.Email)

        // A phone with no digits errors before any request is sent, so the call count stays at 1.
        useCase.execute("", "123456", "12345678909").test().assertError(Exception::class.java)
        assertEquals(1, api.calls.size)
    }
}
