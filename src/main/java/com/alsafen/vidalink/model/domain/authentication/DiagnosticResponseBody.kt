/*
 * Response whose JSON key "diagnostic" fills the diagnostics list. The private setter leaves
 * population to Gson reflection, and the list is null when absent.
 */
package com.alsafen.vidalink.model.domain.authentication

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class DiagnosticResponseBody: DefaultResponseBody() {
    @SerializedName("diagnostic")
    var diagnostics: List<Diagnostic>? = null
        private set
}
