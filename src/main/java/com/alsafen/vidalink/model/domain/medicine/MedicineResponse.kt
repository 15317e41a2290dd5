package com.alsafen.vidalink.model.domain.medicine

import com.google.gson.annotations.SerializedName

/**
 * A medicine name offered while the user types one on the new prescription screen.
 */
class MedicineResponse(
    @SerializedName("name")
    val name: String? = null
)
