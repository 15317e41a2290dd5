// Stand-in for the Places SDK's
// com.google.android.libraries.places.widget.model.AutocompleteActivityMode, not the real library.
package com.google.android.libraries.places.widget.model

/** How the autocomplete screen shows: OVERLAY over the calling screen. */
enum class AutocompleteActivityMode {
    OVERLAY
}
