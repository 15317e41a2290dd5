/*
 * Holds the Android-specific list of first-access GIF URL entries.
 */
package com.alsafen.vidalink.model.domain.feature

import com.google.firebase.database.PropertyName

data class Android(
    @PropertyName("firstAccessGifUrls")
    var firstAccessGifUrls: List<FirstAccessGifUrls>? = null
)
