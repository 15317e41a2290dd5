/*
 * Request body with a single action string, sent under the JSON key "action".
 */
package com.alsafen.vidalink.model.domain.authentication

import com.google.gson.annotations.SerializedName

class BodyUnlock(
    @SerializedName("action")
    private val action: String? = null
)
