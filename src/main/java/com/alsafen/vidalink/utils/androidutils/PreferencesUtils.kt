/*
 * Each function looks up the named preferences file again through the context it is given, so any
 * context of the app reads and writes the same values.
 */
package com.alsafen.vidalink.utils.androidutils

import android.content.Context
import android.content.SharedPreferences

/**
 * Plain key/value storage in the app's default shared preferences file.
 */
object PreferencesUtils {

    private const val PREFERENCES_NAME = "com.alsafen.vidalink_preferences"

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun setString(context: Context, key: String, value: String) {
        // apply saves to disk in the background, and a read made straight afterwards already sees
        // the new value.
        preferences(context).edit().putString(key, value).apply()
    }

    fun setBoolean(context: Context, key: String, value: Boolean) {
        preferences(context).edit().putBoolean(key, value).apply()
    }

    /**
     * Null when the key has never been written.
     */
    fun getString(context: Context, key: String): String? =
        preferences(context).getString(key, null)

    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        preferences(context).getBoolean(key, defaultValue)
}
