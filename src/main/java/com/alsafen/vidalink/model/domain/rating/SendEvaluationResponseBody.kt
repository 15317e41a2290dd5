/*
 * Adds nullable data and diagnostic strings to the fields of DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.rating

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class SendEvaluationResponseBody : DefaultResponseBody() {

    /**
     * The setters are private, so Gson can still fill these fields through reflection, while other
     * code can only read them.
     */
    @SerializedName("data")
    var data: String? = null
        private set

    @SerializedName("diagnostic")
    var diagnostic: String? = null
        private set
}
