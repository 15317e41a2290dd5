/*
 * Thin wrapper over Firebase Analytics that gets the instance on each call to log events, set user
 * properties and report screen views.
 */
package com.alsafen.vidalink.utils.androidutils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alsafen.vidalink.utils.ChangeStringUtils
import com.google.firebase.analytics.FirebaseAnalytics

object Logger {
    fun logEvent(context: Context, name: String, parameters: Bundle?) {
        // Only event names go through prepareEvent; user property names reach Firebase unchanged.
        val event = ChangeStringUtils.prepareEvent(name)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.logEvent(event, parameters)
    }

    fun setUserProperty(context: Context, name: String, value: String?) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.setUserProperty(name, value)
    }

    /**
     * Does nothing without an activity; otherwise logs a SCREEN_VIEW event whose screen class is
     * the activity's canonical class name.
     */
    fun setScreenName(activity: Activity? = null, screenName: String) {
        if (activity != null) {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.canonicalName)
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }
}
