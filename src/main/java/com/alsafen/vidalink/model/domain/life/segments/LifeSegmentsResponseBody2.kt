/*
 * Reads a segments response's data array as LifeSegment items and extends DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.life.segments

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class LifeSegmentsResponseBody2(
        @SerializedName("data")
        var data: List<LifeSegment>
) : DefaultResponseBody()
