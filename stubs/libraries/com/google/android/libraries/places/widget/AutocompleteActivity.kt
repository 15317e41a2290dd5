// Stand-in for the Places SDK's autocomplete screen, not the real library. With no place search
// server to ask, it closes at once with RESULT_CANCELED, so the caller's "nothing chosen" path
// runs.
package com.google.android.libraries.places.widget

import android.app.Activity
import android.os.Bundle

class AutocompleteActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
