/*
 * Pairs an optional position, null unless set, with a list of DataValueCard values.
 */
package com.alsafen.vidalink.model.domain.report

import com.google.gson.annotations.SerializedName

class UserLimit (
    @SerializedName("pos")
    var pos: Int? = null,
    @SerializedName("list")
    var list: List<DataValueCard>
)
