/*
 * Checks that CPFUtil.myValidateCPF accepts numbers with or without the dotted mask and rejects a
 * changed check digit, an all-same-digit number, ten digits and a letter.
 */
package com.alsafen.vidalink.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CPFUtilTest {

    @Test
    fun acceptsValidNumbersWithOrWithoutMask() {
        assertTrue(CPFUtil.myValidateCPF("529.982.247-25"))
        assertTrue(CPFUtil.myValidateCPF("52998224725"))
        assertTrue(CPFUtil.myValidateCPF("11144477735"))
    }

    @Test
    fun rejectsWrongCheckDigitsRepeatedDigitsAndBadLengths() {
        // Only the last digit differs from the valid number above.
        assertFalse(CPFUtil.myValidateCPF("529.982.247-26"))
        // Only the second-to-last digit differs, so a wrong first check digit on its own is
        // rejected.
        assertFalse(CPFUtil.myValidateCPF("529.982.247-35"))
        assertFalse(CPFUtil.myValidateCPF("111.111.111-11"))
        assertFalse(CPFUtil.myValidateCPF("5299822472"))
        assertFalse(CPFUtil.myValidateCPF("5299822472a"))
    }
}
