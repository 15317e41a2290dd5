/*
 * Runs under Robolectric with a plain Application so that android.net.Uri parses for real. It
 * checks reading query parameters through UrlUtils and matching URLs against allowed bases through
 * LifeUrlUtils.
 */
package com.alsafen.vidalink.utils

import android.app.Application
import android.net.Uri
import com.alsafen.vidalink.utils.androidutils.UrlUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UrlUtilsTest {

    @Test
    fun paymentLinkParametersAreReadWhateverTheirCase() {
        // No scheme and mixed-case keys; the lookups below use lower-case names and must still
        // match.
        val uri = Uri.parse("open.payment?nsuId=123&addressId=45&totalSpotPriceValue=12,50")
        assertEquals("123", UrlUtils.extractParameterFromUri(uri, "nsuid"))
        assertEquals("45", UrlUtils.extractParameterFromUri(uri, "addressid"))
        assertEquals("12,50", UrlUtils.extractParameterFromUri(uri, "totalspotpricevalue"))
        // An absent key gives null.
        assertNull(UrlUtils.extractParameterFromUri(uri, "screen"))
    }

    @Test
    fun deepLinkScreenIsRead() {
        val uri = Uri.parse("vidalink://app/open?screen=refund")
        assertEquals("refund", UrlUtils.extractParameterFromUri(uri, "screen"))
    }

    @Test
    fun onlyUrlsUnderAnAllowedBaseAreAllowed() {
        val allowed = listOf("https://chats.landbot.io", "https://play.google.com/")
        assertTrue(LifeUrlUtils.verifyAllowedUrls(allowed, "https://chats.landbot.io/v3/bot/index.html"))
        // The allowed base appears only after another host, so the match must start at the
        // beginning of the URL.
        assertFalse(LifeUrlUtils.verifyAllowedUrls(allowed, "https://evil.example/https://chats.landbot.io"))
        // Same host over http: the scheme is part of the match.
        assertFalse(LifeUrlUtils.verifyAllowedUrls(allowed, "http://play.google.com/store"))
        // An empty list allows nothing.
        assertFalse(LifeUrlUtils.verifyAllowedUrls(emptyList(), "https://chats.landbot.io"))
    }
}
