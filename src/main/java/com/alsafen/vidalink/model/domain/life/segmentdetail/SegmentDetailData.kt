/*
 * Maps one ruler entry from capitalised JSON keys such as RulerId onto Kotlin properties through
 * Gson.
 */
package com.alsafen.vidalink.model.domain.life.segmentdetail

import com.google.gson.annotations.SerializedName

class SegmentDetailData(
        @SerializedName("RulerId")
        val rulerId: Int,
        @SerializedName("RulerDescription")
        val rulerDescription: String,
        @SerializedName("Url")
        val url: String
)
