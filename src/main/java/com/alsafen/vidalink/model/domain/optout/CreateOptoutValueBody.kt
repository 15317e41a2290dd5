/*
 * Gson body holding valueId and optoutId; unset ids stay null, and Gson omits null fields by
 * default.
 */
package com.alsafen.vidalink.model.domain.optout

import com.google.gson.annotations.SerializedName

open class CreateOptoutValueBody(
    @SerializedName("valueId")
    var valueId:String? = null,

    @SerializedName("optoutId")
    var optoutId:String? = null
)
