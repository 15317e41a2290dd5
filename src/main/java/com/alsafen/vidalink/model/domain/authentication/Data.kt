/*
 * Session result of sessionId and Status. Private setters mean only Gson reflection fills them,
 * and @Expose matters only if Gson excludes unexposed fields.
 */
package com.alsafen.vidalink.model.domain.authentication

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    @Expose
    @SerializedName("sessionId")
    var sessionId: String? = null
        private set

    @Expose
    @SerializedName("status")
    var status: Status? = null
        private set
}
