// Stand-in for the Places SDK's com.google.android.libraries.places.widget.Autocomplete, not the
// real library. Place search is Google's server, which these machines can't reach: the intent
// built here opens AutocompleteActivity, which closes at once with no place chosen.
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.Intent
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {
    private const val EXTRA_PLACE = "places.place"
    private const val EXTRA_MODE = "places.mode"
    private const val EXTRA_FIELDS = "places.fields"
    private const val EXTRA_COUNTRY = "places.country"

    /** The place in an autocomplete result; throws when the intent carries none. */
    fun getPlaceFromIntent(intent: Intent): Place =
        requireNotNull(intent.getParcelableExtra<Place>(EXTRA_PLACE)) { "The intent carries no place" }

    class IntentBuilder(mode: AutocompleteActivityMode, fields: List<Place.Field>) {
        private val request = Intent()
            .putExtra(EXTRA_MODE, mode.name)
            .putExtra(EXTRA_FIELDS, fields.map { it.name }.toTypedArray())

        /** Limits the suggestions to one country, as an ISO code such as "BR". */
        fun setCountry(country: String): IntentBuilder = apply { request.putExtra(EXTRA_COUNTRY, country) }

        fun build(context: Context): Intent {
            check(Places.isInitialized()) { "Places must be initialized first" }
            return Intent(request).setClass(context, AutocompleteActivity::class.java)
        }
    }
}
