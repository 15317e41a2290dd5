// Stand-in for the Places SDK's com.google.android.libraries.places.api.Places, not the real
// library (served only in a version this build can't use). Place search is Google's server, which
// these machines can't reach.
package com.google.android.libraries.places.api

import android.content.Context

object Places {
    private var apiKey: String? = null

    /** Must run before Autocomplete.IntentBuilder.build. */
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    internal fun isInitialized(): Boolean = apiKey != null
}
