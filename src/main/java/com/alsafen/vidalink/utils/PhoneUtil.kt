package com.alsafen.vidalink.utils

/**
 * Brazilian phone numbers: a two-digit area code (DDD, no zero digit) followed by eight digits for
 * a landline, starting 2 to 5, or nine digits for a mobile, starting with 9. Masks such as
 * "(11) 91234-5678" are accepted, since only the digits are read.
 */
object PhoneUtil {

    /** Only the digits of the phone, e.g. "(11) 91234-5678" gives "11912345678". */
    fun cleanPhone(phone: String?): String? = phone?.filter { it.isDigit() }

    /** True for a mobile number: area code plus nine digits starting with 9. */
    fun validCellPhone(phone: String?): Boolean {
        val digits = cleanPhone(phone) ?: return false
        return digits.length == 11 && validAreaCode(digits) && digits[2] == '9'
    }

    /** True for a mobile or a landline number. */
    fun validPhone(phone: String?): Boolean {
        val digits = cleanPhone(phone) ?: return false
        return validCellPhone(digits) ||
            (digits.length == 10 && validAreaCode(digits) && digits[2] in '2'..'5')
    }

    private fun validAreaCode(digits: String) = digits[0] != '0' && digits[1] != '0'
}
