package com.alsafen.vidalink.utils

object LifeUrlUtils {

    /**
     * The base addresses the Life area's web views may open when no list comes from the remote
     * configuration: the chat bot pages, the store and the file storage they link to.
     */
    fun getGrantedUrls(): List<String> = listOf(
        "https://play.google.com/",
        "https://landbot.io",
        "https://chats.landbot.io",
        "https://storage.googleapis.com",
        "https://firebasestorage.googleapis.com"
    )

    /** True when the url starts with one of the allowed base addresses, ending there or followed by a path, query or fragment. */
    fun verifyAllowedUrls(allowedUrls: List<String>, url: String): Boolean =
        allowedUrls.any {
            it.isNotEmpty() && url.startsWith(it) &&
                (it.endsWith("/") || url.length == it.length || url[it.length] in "/?#")
        }
}
