/*
 * Identifies a created refund by its numeric id and its protocol string.
 */
package com.alsafen.vidalink.model.domain.refund

import com.google.gson.annotations.SerializedName

class Refund(
    @SerializedName("id")
    var id: Long,
    @SerializedName("protocol")
    var protocol: String
)
