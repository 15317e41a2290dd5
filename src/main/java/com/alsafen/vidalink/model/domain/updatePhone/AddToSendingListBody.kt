/*
 * Gson request body naming a person for a sending list; email is the only non-null field, and
 * phoneNumber may be left out.
 */
package com.alsafen.vidalink.model.domain.updatePhone

import com.google.gson.annotations.SerializedName

class AddToSendingListBody(
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String,
    @SerializedName("cardNumberOrSocialId") val cardNumberOrSocialId: String?
)
