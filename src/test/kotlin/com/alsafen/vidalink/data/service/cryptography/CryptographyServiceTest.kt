/*
 * Checks the login-field encryption round trip through CryptographyHelper backed by the real
 * CryptographyService. It covers the backend timestamp, the IV derived from that timestamp, and
 * decryption that only succeeds with the same IV and key.
 */
package com.alsafen.vidalink.data.service.cryptography

import android.app.Application
import com.alsafen.vidalink.data.helper.cryptography.CryptographyHelper
import com.alsafen.vidalink.data.helper.devicehelper.DeviceHelper
import com.alsafen.vidalink.data.service.android.DateService
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CryptographyServiceTest {

    /**
     * A log contract whose every method throws. Any logging during encryption or decryption fails
     * the test, so the failing decryptions below must return an empty string without logging.
     */
    private val noLog = Proxy.newProxyInstance(
        LogFactoryContract::class.java.classLoader, arrayOf(LogFactoryContract::class.java)
    ) { _, _, _ -> throw AssertionError("no log expected") } as LogFactoryContract

    private val helper = CryptographyHelper(noLog, DeviceHelper(), CryptographyService())

    @Test
    fun loginFieldsDecryptOnlyWithTheRequestsIvAndKey() {
        val timestamp = DateService().getBackEndDefaultDate()
        val parsed = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(timestamp)!!
        // The timestamp must parse with the pattern above and lie within five seconds of now.
        assertTrue(abs(parsed.time - System.currentTimeMillis()) < 5_000)

        val iv = helper.generateIv(true, "LoginPresenter", timestamp)
        assertEquals(12, iv.size)
        // The last five digits of the timestamp form bytes 7 to 11 of the 12-byte IV. For example,
        // seconds and milliseconds 07.123 give the digits 07123.
        assertEquals(timestamp.filter { it.isDigit() }.takeLast(5), String(iv, 7, 5))

        val encrypted = helper.encrypt("12345678909", iv, "key-a")
        // The ciphertext is one non-blank line that does not contain the plain value.
        assertFalse(encrypted.isBlank() || encrypted.contains('\n') || encrypted.contains("12345678909"))
        assertEquals("12345678909", helper.decrypt(encrypted, iv, "key-a"))

        // A wrong key gives an empty string. So does the IV from a second generateIv call with the
        // same arguments, which shows that two calls do not return the same IV.
        assertEquals("", helper.decrypt(encrypted, iv, "key-b"))
        assertEquals("", helper.decrypt(encrypted, helper.generateIv(true, "LoginPresenter", timestamp), "key-a"))
        // A null ciphertext also yields an empty string rather than throwing.
        assertEquals("", helper.decrypt(null, iv, "key-a"))
    }
}
