/*
 * Logs named events with optional string parameters and sets an Activity's screen name.
 */
package com.alsafen.vidalink.data.helper.logeventhelper

import android.app.Activity

interface LogEventHelperContract {
    fun registerLogEvent(event: String, parameters: Map<String, String>? = null)
    fun registerScreenName(activity: Activity, event: String)
}
