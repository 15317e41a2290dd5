/*
 * Open Gson base for API responses, extended by error and other response types.
 */
package com.alsafen.vidalink.model.domain

import com.google.gson.annotations.SerializedName

open class DefaultResponseBody {
    @SerializedName("message")
    val message: String? = null

    /**
     * Stays false when the JSON has no status key, because the no-argument constructor runs this
     * initializer.
     */
    @SerializedName("status")
    val status: Boolean = false

    @SerializedName("processedAt")
    var processedAt: String? = null
}
