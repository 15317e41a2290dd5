/*
 * Reads a response's data array as SegmentDetailData items and extends DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.life.segmentdetail

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class SegmentDetailResponseBody(
        @SerializedName("data")
        val data: List<SegmentDetailData>
): DefaultResponseBody()
