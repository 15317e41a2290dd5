/*
 * Checks, through fresh PreferencesFactory instances, that values written by one instance are read
 * back by another over the application's storage. It covers the logged customer and saved-login
 * fields, the card token cache read by TokenCreateRepository, and the show-once rule in
 * GetMktCampaignUseCase.
 */
package com.alsafen.vidalink.model.factory.preferences

import android.app.Application
import com.alsafen.vidalink.data.data.VidaLinkSessionHelper
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.login.CustomerId
import com.alsafen.vidalink.model.domain.report.BenefitInformation
import com.alsafen.vidalink.model.domain.report.MktCampaign
import com.alsafen.vidalink.model.domain.serviceToken.DataTokenCreate
import com.alsafen.vidalink.model.domain.serviceToken.TokenCache
import com.alsafen.vidalink.model.domain.serviceToken.TokenCreateResponse
import com.alsafen.vidalink.model.usecase.FakeApi
import com.alsafen.vidalink.model.usecase.mktcampaign.getmktcampaign.GetMktCampaignUseCase
import com.alsafen.vidalink.model.usecase.serviceToken.TokenCreateRepository
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesFactoryTest {

    /**
     * Each call makes a new instance, so reads below go through storage and not through one
     * object's memory.
     */
    private fun preferences() = PreferencesFactory(RuntimeEnvironment.getApplication())

    @Test
    fun loggedCustomerAndSavedUserOutliveTheAppUntilTheSavedUserIsForgotten() {
        val birthdate = Date(946684800000)
        preferences().apply {
            setLoggedCustomer2(Customer(socialId = "12345678909", cardNumber = "0001", birthdate = birthdate,
                customerId = CustomerId(id = "ct-1")))
            putSocialId("encrypted-id")
            putPassword("encrypted-password")
            putIv("aXY=")
            putUserSaved(true)
            putKeepConnected(true)
        }

        val reopened = preferences()
        val customer = reopened.getLoggedCustomer2()!!
        assertEquals("12345678909", customer.socialId)
        assertEquals("ct-1", customer.customerId?.id)
        // Compared in whole seconds, so the check still matches if the stored form drops
        // milliseconds.
        assertEquals(birthdate.time / 1000, customer.birthdate!!.time / 1000)
        assertEquals("encrypted-password", reopened.getPassword())
        assertEquals(true, reopened.isUserSaved())

        // Forgetting the saved user removes the encrypted social id, the IV and the saved flag.
        // Keep-connected and the logged customer stay.
        reopened.clearUserSaved()
        assertNull(reopened.getSocialId())
        assertNull(reopened.getIv())
        // isUserSaved is nullable, so either null or false counts as cleared.
        assertTrue(reopened.isUserSaved() != true)
        assertTrue(reopened.getKeepConnected())
        assertNotNull(reopened.getLoggedCustomer2())
    }

    @Test
    fun cachedCardTokenIsFoundAgainByItsCard() {
        val expiry = System.currentTimeMillis() + 60_000
        // One cache entry keyed by card 0001, expiring a minute from now.
        preferences().setTokenCreateResponse(listOf(TokenCache("0001", TokenCreateResponse(DataTokenCreate(expirationDateInMillis = expiry)))))

        // A FakeApi with no answers fails on any API call, so the lookups below must be served
        // from preferences alone.
        val repository = TokenCreateRepository(FakeApi(emptyMap()).api, VidaLinkSessionHelper(), preferences())

        assertEquals(expiry, repository.getTokenFromCache("0001")?.dataTokenCreate?.expirationDateInMillis)
        // Another card number gives null instead of the stored entry.
        assertNull(repository.getTokenFromCache("0002"))
    }

    @Test
    fun campaignShowsOnceAndNotAfterItsScreensTutorial() {
        // Only the close text, the count 3 and the HOME screen are set; the other text fields are
        // empty.
        val campaign = MktCampaign("", "", "", "", "", "Close", "", 3, MktCampaign.HOME)
        preferences().appConfiguration = Gson().toJson(BenefitInformation(mktCampaigns = listOf(campaign)))
        val useCase = GetMktCampaignUseCase(preferences())

        assertNotNull(useCase.call(MktCampaign.HOME))
        // The second call returns null because the first call marks the campaign as opened.
        assertNull(useCase.call(MktCampaign.HOME))

        // Even with the opened flag reset, one recorded home tutorial view keeps the campaign from
        // showing.
        preferences().setMktCampaignOpened("mkt_campaign_home", false)
        preferences().setTutorialCount("tutorial_home", 1)
        assertNull(useCase.call(MktCampaign.HOME))
    }
}
