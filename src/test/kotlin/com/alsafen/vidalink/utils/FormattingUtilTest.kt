/*
 * Pins the Brazilian number style of two formatters, with a comma as the decimal mark and a dot as
 * the thousands separator, at the edges of each case.
 */
package com.alsafen.vidalink.utils

import com.alsafen.vidalink.utils.androidutils.MoneySymbolUtil
import org.junit.Assert.assertEquals
import org.junit.Test

class FormattingUtilTest {

    @Test
    fun distancesBelowOneKilometreStayInMetres() {
        assertEquals("0 m", MetersToKmUtil.convertMeterToKm(null, 0))
        assertEquals("999 m", MetersToKmUtil.convertMeterToKm(null, 999))
        // Exactly 1000 m is the first value shown in kilometres, with no decimal.
        assertEquals("1 km", MetersToKmUtil.convertMeterToKm(null, 1000))
        // One decimal place: 1549 m is 1.549 km and shows as 1,5.
        assertEquals("1,5 km", MetersToKmUtil.convertMeterToKm(null, 1549))
        assertEquals("1.234,5 km", MetersToKmUtil.convertMeterToKm(null, 1234500))
    }

    @Test
    fun moneyIsShownInReaisWithTwoDecimals() {
        assertEquals("R$ 0,00", MoneySymbolUtil.prepareMoneyToShow(0.0))
        assertEquals("R$ 12,50", MoneySymbolUtil.prepareMoneyToShow(12.5))
        // Two decimals: 1234.567 shows as 1.234,57, rounded up.
        assertEquals("R$ 1.234,57", MoneySymbolUtil.prepareMoneyToShow(1234.567))
        // The minus sign goes before the currency symbol.
        assertEquals("-R$ 3,00", MoneySymbolUtil.prepareMoneyToShow(-3.0))
    }
}
