/*
 * Checks URLs against the allow-lists held by firebaseDataHelper. shouldOpenInternally first
 * requires isUrlAllowed, which throws otherwise, then returns the internal flag of the first
 * allowed entity that matches the URL.
 */
package com.alsafen.vidalink.data.helper.urlHelper

import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.utils.LifeUrlUtils

class UrlHelper (
    private val firebaseDataHelper: FirebaseDataHelperContract
): UrlHelperContract {
    override fun isUrlAllowed(url: String): Boolean =
        LifeUrlUtils.verifyAllowedUrls(firebaseDataHelper.allowedUrls, url)

    @Throws(SecurityException::class)
    override fun shouldOpenInternally(url: String): Boolean {
        if (!isUrlAllowed(url)) {
            throw SecurityException("This url is not allowed by the application. Invalid Url: $url")
        }

        // A null entity list, an entity with a null url, or no matching entity all lead to false.
        firebaseDataHelper.allowedUrlsEntities?.let { allowedUrls ->
            allowedUrls.find { entity -> entity.url?.let { LifeUrlUtils.verifyAllowedUrls(listOf(it), url) } ?: false }?.let { urlAllowed ->
                return urlAllowed.internal
            }
        } ?: return false

        return false
    }
}
