/*
 * Gson request body carrying a step string and an optional Customer under the "user" key.
 */
package com.alsafen.vidalink.model.domain.updatePhone

import com.alsafen.vidalink.model.domain.login.Customer
import com.google.gson.annotations.SerializedName

class UpdatePhoneBody (
    @SerializedName("step") val step: String,
    @SerializedName("user") var custumer: Customer? = null
)
