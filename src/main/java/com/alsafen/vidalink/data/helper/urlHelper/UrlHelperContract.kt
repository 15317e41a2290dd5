/*
 * Declares the URL allow-list checks; shouldOpenInternally may throw SecurityException.
 */
package com.alsafen.vidalink.data.helper.urlHelper

interface UrlHelperContract {
    fun isUrlAllowed(url: String):Boolean
    @Throws(SecurityException::class)
    fun shouldOpenInternally(url: String):Boolean
}
