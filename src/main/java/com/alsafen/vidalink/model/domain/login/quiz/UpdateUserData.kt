/*
 * Gson-mapped payload with a required customer id and birthdate; social id and email may be null.
 */
package com.alsafen.vidalink.model.domain.login.quiz

import com.google.gson.annotations.SerializedName

class UpdateUserData(
    @SerializedName("customerId") val customerId: String,
    @SerializedName("birthdate") val birthdate: String,
    @SerializedName("socialId") val socialId: String?,
    @SerializedName("email") val email: String?
)
