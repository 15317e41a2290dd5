/*
 * Contract for error reporting. Only description is required, and screen defaults to "Not set"
 * instead of null.
 */
package com.alsafen.vidalink.data.helper.logerrorhelper

interface LogErrorHelperContract {
    fun recordExceptionInFirebase(
        description: String,
        code: String? = null,
        endPoint: String? = null,
        parameters: Map<String, String>? = null,
        screen: String? = "Not set"
    )
}
