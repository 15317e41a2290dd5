package com.alsafen.vidalink.utils.androidutils

import android.net.Uri

object UrlUtils {

    /**
     * The value of a query parameter, matching its name without regard to case, so "nsuid" finds
     * "nsuId". Null when the uri has no such parameter.
     */
    fun extractParameterFromUri(uri: Uri, parameter: String): String? {
        val name = uri.queryParameterNames.firstOrNull { it.equals(parameter, ignoreCase = true) }
            ?: return null
        return uri.getQueryParameter(name)
    }
}
