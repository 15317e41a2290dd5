package com.alsafen.vidalink.utils.androidutils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object MoneySymbolUtil {

    private const val SYMBOL = "R$"

    /**
     * Formats a value in reais with two decimals, e.g. 1234.5 gives "R$ 1.234,50" and -3.0 gives
     * "-R$ 3,00".
     */
    fun prepareMoneyToShow(value: Double): String {
        val format = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale("pt", "BR")))
        val amount = format.format(Math.abs(value))
        return if (value < 0) "-$SYMBOL $amount" else "$SYMBOL $amount"
    }
}
