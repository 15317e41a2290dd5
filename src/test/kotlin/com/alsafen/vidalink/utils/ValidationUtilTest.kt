/*
 * Checks PhoneUtil's rules for mobile and contact numbers and its digit clean-up, and EmailUtil's
 * address check, including null input, which both validators reject.
 */
package com.alsafen.vidalink.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidationUtilTest {

    @Test
    fun mobilePhonesNeedElevenDigitsStartingWithNine() {
        assertTrue(PhoneUtil.validCellPhone("(11) 91234-5678"))
        assertFalse(PhoneUtil.validCellPhone("(11) 81234-5678"))
        assertFalse(PhoneUtil.validCellPhone("(11) 9123-4567"))
        // An area code starting with 0 is rejected even when the rest is a valid mobile.
        assertFalse(PhoneUtil.validCellPhone("(01) 91234-5678"))
        assertFalse(PhoneUtil.validCellPhone(null))
    }

    @Test
    fun contactPhoneAcceptsLandlinesAndMobiles() {
        assertTrue(PhoneUtil.validPhone("(11) 3265-4321"))
        // The space after the 9 is ignored: eleven digits with a leading 9 pass.
        assertTrue(PhoneUtil.validPhone("(21) 9 8765-4321"))
        // Ten digits whose number starts with 9 count as neither a landline nor a mobile.
        assertFalse(PhoneUtil.validPhone("(11) 9265-4321"))
        assertFalse(PhoneUtil.validPhone("(11) 3265-432"))
        // Everything but digits is stripped, including the plus sign and brackets.
        assertEquals("11912345678", PhoneUtil.cleanPhone("+(11) 91234-5678"))
    }

    @Test
    fun emailNeedsNameAtAndDottedDomain() {
        assertTrue(EmailUtil.validate("maria.silva@mail.com.br"))
        // Surrounding spaces and a plus in the name part are accepted.
        assertTrue(EmailUtil.validate(" joao+app@empresa.com "))
        assertFalse(EmailUtil.validate("maria.silva@mail"))
        assertFalse(EmailUtil.validate("maria silva@mail.com"))
        assertFalse(EmailUtil.validate("maria@@mail.com"))
        assertFalse(EmailUtil.validate(null))
    }
}
