/*
 * Models a pharmacy in store-search results with id, registration number, name, coordinates,
 * thumbnail and evaluation; pricing is nullable, and pricing and evaluation can be replaced after
 * creation.
 */
package com.alsafen.vidalink.model.domain.dashboard.medicine

import com.google.gson.annotations.SerializedName

class Pharmacy(
    @SerializedName("id") val id: Long,
    @SerializedName("registrationNumber") val registrationNumber: String,
    @SerializedName("name") val name: String,
    @SerializedName("coordinates") val coordinates: Coordinates,
    @SerializedName("princig") var pricing: StorePricing?,
    @SerializedName("thumb") val thumb: Thumb,
    @SerializedName("evaluation") var evaluation: Evaluation
)
