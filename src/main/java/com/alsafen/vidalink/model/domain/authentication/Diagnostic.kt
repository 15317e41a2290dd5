/*
 * Diagnostic code and reason pair. Constants hold known strings, and their names differ from their
 * values, so compare against the values.
 */
package com.alsafen.vidalink.model.domain.authentication

class Diagnostic(
    val code: String,
    val reason: String
) {
    companion object {

        const val SESSION_REVOKED: String = "SESSION_REVOKED"
        const val SESSION_RESTRICTED: String = "RESTRICTED_LIST"
        const val SESSION_NOT_FOUND: String = "Session Not Found"


    }
}
