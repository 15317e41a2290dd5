/*
 * Routes notification action strings to their handlers: the rate action is only logged, while the
 * dismiss action is logged and then passed to the messaging service's clearAllNotifications.
 */
package com.alsafen.vidalink.services

import android.content.Context
import android.util.Log
import com.alsafen.vidalink.services.push.VidalinkFirebaseMessagingService

class EvaluationTasks {
	companion object {
		const val actionDismissNotification: String = "dismiss-notifications"
		const val actionRate: String = "evaluate"

		/**
		 * Any string other than the two constants matches neither branch, so nothing happens.
		 */
		fun executeTask(context: Context, action: String) {
			if (action == actionRate) {
				Log.d(">>> ", "${action}")
			} else if (action == actionDismissNotification) {
				Log.d(">>> ", "${action}")
				VidalinkFirebaseMessagingService.clearAllNotifications(context)
			}
		}
	}
}
