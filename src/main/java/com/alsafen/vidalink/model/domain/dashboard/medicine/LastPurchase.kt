/*
 * Describes a purchased product with its name, codes, maker, attributes, date, paid, economy and
 * average values, and a LatLng location. Every constructor parameter has a default, so an instance
 * can be built with no arguments.
 */
package com.alsafen.vidalink.model.domain.dashboard.medicine

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Identification and Information default to empty objects, with an empty attributes array, so
 * Kotlin callers that omit them still get non-null values.
 */
class LastPurchase(
    @SerializedName("name") var name: String? = null,
    @SerializedName("ean") var ean: String? = null,
    @SerializedName("maker") var maker: String? = null,
    @SerializedName("attributes") var attributes: Array<String>? = null,
    @SerializedName("date") var date: Date? = null,
    @SerializedName("paidValue") var paidValue: Double? = null,
    @SerializedName("economyValue") var economyValue: Double? = null,
    @SerializedName("averageValue") var averageValue: Double? = null,
    @SerializedName("currentLocation") var currentLocation: LatLng? = null,

    @SerializedName("identification") val identification: Identification = Identification(),
    @SerializedName("type") val type: String? = null,
    @SerializedName("information") val information: Information = Information(pricing = Pricing(), classification = Classification(), attributes = arrayOf()),

    @SerializedName("position") var position: Int? = null,
)
