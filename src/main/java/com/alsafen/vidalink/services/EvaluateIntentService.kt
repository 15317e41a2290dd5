package com.alsafen.vidalink.services

import android.app.IntentService
import android.content.Intent

/**
 * Runs a notification action ("Mais Tarde" starts it with "dismiss-notifications") on a worker
 * thread; EvaluationTasks does the work.
 */
@Suppress("DEPRECATION")
class EvaluateIntentService : IntentService("EvaluateIntentService") {

    @Deprecated("IntentService is deprecated")
    override fun onHandleIntent(intent: Intent?) {
        val action = intent?.action ?: return
        EvaluationTasks.executeTask(this, action)
    }
}
