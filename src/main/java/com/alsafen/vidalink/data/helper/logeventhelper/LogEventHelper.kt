/*
 * Builds a Bundle from the caller's string parameters plus the logged customer's id and card
 * number from preferences, then passes it to Logger.logEvent. Empty event names are dropped, and
 * screen names go straight to Logger.
 */
package com.alsafen.vidalink.data.helper.logeventhelper

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.utils.androidutils.Logger

class LogEventHelper(
    val mPreferencesFactory: IPreferencesFactory,
    val mContext: Context
) : LogEventHelperContract {

    override fun registerLogEvent(event: String, parameters: Map<String, String>?) {
        if (event.isEmpty()) {
            return
        }

        Bundle().apply {
            parameters?.forEach {
                putString(it.key, it.value)
            }

            val loggedCustomer = mPreferencesFactory.getLoggedCustomer2()

            // The "ct" key is only written when the whole id chain is non-null, so a caller's own
            // "ct" value survives otherwise.
            loggedCustomer?.customerId?.id?.let { customerId ->
                putString("ct", customerId)
            }

            // Always written last, so it overrides a caller's "cardNumber" entry and holds null
            // when no customer is logged in.
            putString("cardNumber", loggedCustomer?.cardNumber)
        }.also {
            Logger.logEvent(mContext, event, it)
        }
    }

    override fun registerScreenName(activity: Activity, event: String) {
        Logger.setScreenName(activity, event)
    }
}
