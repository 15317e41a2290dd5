/*
 * Groups the per-platform settings of a feature; only Android is modeled here.
 */
package com.alsafen.vidalink.model.domain.feature

import com.google.firebase.database.PropertyName

data class Plataform(
    @PropertyName("android")
    var android: Android? = null
)
