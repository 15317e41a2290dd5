/*
 * Detects a payment card brand from a typed card number and derives input-formatting limits from
 * it. setIdByPrefix tests the prefix lists in a fixed priority order and stores the brand code in
 * the mutable id. setIdByCompleteNumber also requires a digit count that is valid for that brand.
 * The banner lookup, maximum length, space count, CVV length and spacing methods all read that
 * shared id, so they answer as for INVALID until one of the setters has run.
 */
package com.alsafen.vidalink.utils.creditCard

import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.creditcard.CardBanner
import kotlin.math.min

class ValidatorCreditCardBrand {

    /**
     * Brand code taken from the companion constants; it starts as INVALID and is overwritten on
     * every setter call.
     */
    var id: Int = INVALID

    var cardNumber: String? = null

    /**
     * HIPERCARD is in this list although mListCardBanners has no banner for it.
     */
    val apiBrandsValid = listOf(
        MASTERCARD,
        VISA,
        AMERICAN_EXPRESS,
        HIPERCARD,
        ELO
    )

    private val visaPrefixes = listOf(4)
    private val mastercardPrefixes = listOf(51, 52, 53, 54, 55, 22, 23, 24, 25, 26, 27)
    /**
     * Prefix 38 is also a Hipercard prefix, but Diners is tested first in setIdByPrefix, so a
     * number starting with 38 resolves to DINERS_CLUB and Hipercard is reached only through 60.
     */
    private val dinersPrefixes = listOf(301, 305, 36, 38)
    /**
     * Several Elo prefixes begin with 4 or 50 (for example 438935 or 5067), which is why Elo is
     * tested before Visa and Aura.
     */
    private val eloPrefixes = listOf(636368, 636369, 438935, 504175, 451416, 636297, 5067, 4576, 4011, 506699)
    private val amexPrefixes = listOf(34, 37)
    /**
     * 6011 is tested before Hipercard's 60, so a number starting with 6011 resolves to DISCOVER.
     */
    private val discoverPrefixes = listOf(6011, 622, 64, 65)
    private val auraPrefixes = listOf(50)
    private val jcbPrefixes = listOf(35)
    private val hipercardPrefixes = listOf(38, 60)

    /**
     * Lengths are digit counts after removing spaces; hasLength needs an exact match, and
     * getMaxLength takes the largest value.
     */
    private val visaLengths = listOf(13, 16)
    private val mastercardLengths = listOf(16)
    private val dinersLengths = listOf(14, 16)
    private val eloLengths = listOf(16)
    private val amexLengths = listOf(15)
    private val discoverLengths = listOf(16)
    private val auraLengths = listOf(16)
    private val jcbLengths = listOf(16)
    private val hipercardLengths = listOf(13, 16)

    /**
     * Fallback used by getMaxLength when id has no length list, that is for INVALID or EN_ROUTE.
     */
    var maxNumbersLength : Int = 16

    private val mListCardBanners : MutableList<CardBanner>  = mutableListOf(
        CardBanner(VISA,R.drawable.ic_vt_banner_card_visa,"visa"),
        CardBanner(MASTERCARD,R.drawable.ic_vt_banner_card_master,"master"),
        CardBanner(AMERICAN_EXPRESS,R.drawable.ic_vt_banner_card_amex,"amex"),
        CardBanner(ELO,R.drawable.ic_vt_banner_card_elo,"elo")
    )

    /**
     * The order of the branches breaks ties between overlapping prefixes, because the first list
     * that matches wins. Partial input works too: "4" gives VISA, but "5" gives INVALID because no
     * prefix is the single digit 5.
     */
    fun setIdByPrefix(number: String?) {
        cardNumber = number
        id = when {
            hasPrefix(eloPrefixes, number) -> ELO
            hasPrefix(amexPrefixes, number) -> AMERICAN_EXPRESS
            hasPrefix(mastercardPrefixes, number) -> MASTERCARD
            hasPrefix(visaPrefixes, number) -> VISA
            hasPrefix(dinersPrefixes, number) -> DINERS_CLUB
            hasPrefix(discoverPrefixes, number) -> DISCOVER
            hasPrefix(auraPrefixes, number) -> AURA
            hasPrefix(jcbPrefixes, number) -> JCB
            hasPrefix(hipercardPrefixes, number) -> HIPERCARD
            else -> INVALID
        }

    }

    private fun hasPrefix(prefixes: List<Int>, number: String?): Boolean {
        if (number != null) {
            for (prefix in prefixes.map { it.toString() }) {
                // A number shorter than the prefix produces a shorter substring that can never
                // equal it, so "63" does not match 636368. Spaces are not stripped here, so a
                // space inside the prefix span prevents a match.
                if (number.substring(0, min(prefix.length, number.length)) == prefix) {
                    // Numbers starting with 2 only match inside the 222100..272099 range
                    if (number.length > 0 && number.substring(0, 1) == "2") {
                        if (number.length > 5) {
                            try {
                                // Example: "2221001234" gives 222100 and matches, while
                                // "2200001234" matches prefix 22 but 220000 is below the range.
                                // With fewer than six characters, or when toInt throws (for
                                // example on a space in the first six), the result is false.
                                if (number.substring(0, 6).toInt() in 222100 until (272100)) {
                                    return true
                                }
                            } catch (e: Exception) {
                            }
                        }
                        // Returns at once, without trying the remaining prefixes in the list.
                        return false
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Linear search over mListCardBanners; INVALID and brands without a banner give null.
     */
    fun getFlagByCardId() : CardBanner? {
        for (flag in mListCardBanners)
            if (flag.id == id)
                return flag
        return  null
    }

    /**
     * Example: "4111 1111 1111 1111" is VISA by prefix and has 16 digits, so it stays VISA, while
     * "4111 1111" drops to INVALID.
     */
    fun setIdByCompleteNumber(number: String?) {
        setIdByPrefix(number)
        id = when {
            id == VISA && hasLength(visaLengths, number) -> VISA
            id == MASTERCARD && hasLength(mastercardLengths, number) -> MASTERCARD
            id == DINERS_CLUB && hasLength(dinersLengths, number) -> DINERS_CLUB
            id == ELO && hasLength(eloLengths, number) -> ELO
            id == AMERICAN_EXPRESS && hasLength(amexLengths, number) -> AMERICAN_EXPRESS
            id == DISCOVER && hasLength(discoverLengths, number) -> DISCOVER
            id == AURA && hasLength(auraLengths, number) -> AURA
            id == JCB && hasLength(jcbLengths, number) -> JCB
            id == HIPERCARD && hasLength(hipercardLengths, number) -> HIPERCARD
            else -> INVALID
        }
    }

    private fun hasLength(lengths: List<Int>, number: String?): Boolean {
        if (number != null) {
            for (length in lengths) {
                if (length == number.replace(" ","").length) return true
            }
        }
        return false
    }
    /**
     * Example: VISA lists 13 and 16, so the result is 16, and AMERICAN_EXPRESS gives 15. The elvis
     * fallback applies only to an empty list.
     */
    fun getMaxLength(): Int {
        return when (id) {
            MASTERCARD -> mastercardLengths
            ELO -> eloLengths
            VISA ->visaLengths
            AMERICAN_EXPRESS -> amexLengths
            DISCOVER -> discoverLengths
            AURA -> auraLengths
            JCB-> jcbLengths
            HIPERCARD -> hipercardLengths
            DINERS_CLUB -> dinersLengths
            else -> listOf(maxNumbersLength)}
            .maxOrNull() ?: maxNumbersLength
    }
    /**
     * Matches the grouping in getNumberWithSpaces: a 15-digit Amex split 4-6-5 has two gaps, and
     * 4-4-4-4 has three.
     */
    fun getSpaceQuantity() : Int {
        return when(id) {
            AMERICAN_EXPRESS -> 2
            else -> 3
        }
    }
    fun getMaxCvvLength() : Int {
        return when (id) {
            AMERICAN_EXPRESS -> 4
            else -> 3
        }
    }

    /**
     * The grouping is chosen from the total digit count. For 4, 6, 8, 12 or 16 digits, a space
     * follows every fourth digit. Amex or Diners with more than nine digits, and EN_ROUTE with
     * more than ten, use the block rules below. Any other count is returned unspaced, for example
     * 5 digits. trim removes the space added after a full final block.
     */
    fun getNumberWithSpaces(number: String): String {
        var spacedCardNumber = ""
        val numberWithoutSpace = number.replace(" ", "")
        val totalDigits = numberWithoutSpace.length
        for (char in numberWithoutSpace.toCharArray()) {
            spacedCardNumber += char
            spacedCardNumber = when {
                totalDigits in listOf(
                    4, 6, 8, 12, 16
                ) -> {
                    if (spacedCardNumber.lastBlockWithDigits(4)) {
                        "$spacedCardNumber "
                    } else spacedCardNumber
                }
                (id == AMERICAN_EXPRESS || id == DINERS_CLUB) && totalDigits > 9 -> {
                    // Example: Amex "378282246310005" (15 digits) becomes "3782 822463 10005".
                    spacedCardNumber.addSpaceByAmericanAndDinersRule()
                }
                id == EN_ROUTE && totalDigits > 10 -> {
                    spacedCardNumber.addSpaceByRouteRule()
                }
                else -> spacedCardNumber
            }
        }
        return spacedCardNumber.trim()
    }

    /**
     * Builds 4-7-rest blocks: the first space comes after four digits and the second once the
     * second block reaches seven. With two or more spaces, nothing is added.
     */
    private fun String.addSpaceByRouteRule() : String {
        var cardNumberWithSeparator = this
        when (cardNumberWithSeparator.countSpaces()) {
            0 -> {
                if (cardNumberWithSeparator.lastBlockWithDigits(4)) {
                    cardNumberWithSeparator += " "
                }
            }
            1 -> {
                if (cardNumberWithSeparator.lastBlockWithDigits(7)) {
                    cardNumberWithSeparator += " "
                }
            }

        }
        return cardNumberWithSeparator
    }
    /**
     * Same scheme with a six-digit second block, giving 4-6-rest.
     */
    private fun String.addSpaceByAmericanAndDinersRule() : String {
        var cardNumberWithSeparator = this
        when (cardNumberWithSeparator.countSpaces()) {
            0 -> {
                if (cardNumberWithSeparator.lastBlockWithDigits(4)) {
                    cardNumberWithSeparator += " "
                }
            }
            1 -> {
                if (cardNumberWithSeparator.lastBlockWithDigits(6)) {
                    cardNumberWithSeparator += " "
                }
            }

        }
        return cardNumberWithSeparator
    }

    private fun String.lastBlockWithDigits(digitsCount: Int) : Boolean {
        // True when the text after the last space has a length that is a multiple of digitsCount,
        // including an empty tail.
        return this.split(" ").last().length % digitsCount == 0
    }

    private fun String.countSpaces() : Int {
        var count = 0
        for (char in this) {
            if(char == ' ') count++
        }
        return count
    }

    /**
     * No prefix list maps to EN_ROUTE, so setIdByPrefix never yields it; it arises only when id is
     * assigned directly.
     */
    companion object {
        const val INVALID = -1
        const val MASTERCARD = 2
        const val VISA = 4
        const val AMERICAN_EXPRESS = 5
        const val HIPERCARD = 6
        const val ELO = 10
        const val EN_ROUTE = 11
        const val DINERS_CLUB = 12
        const val JCB = 13
        const val DISCOVER = 14
        const val AURA = 15
    }
}
