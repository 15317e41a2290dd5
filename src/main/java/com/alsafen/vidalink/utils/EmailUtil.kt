package com.alsafen.vidalink.utils

object EmailUtil {

    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

    /**
     * True for an address of the form name@domain.tld, e.g. "maria.silva@mail.com.br". Spaces, a
     * missing or doubled '@', and a domain without a dot are rejected; null is invalid.
     */
    fun validate(email: String?): Boolean = email != null && EMAIL.matches(email.trim())
}
