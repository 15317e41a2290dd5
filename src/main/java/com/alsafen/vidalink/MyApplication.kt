/*
 * Starts Koin with this application's context and the appComponent modules, then asks Firebase
 * Messaging for the device token. The token arrives asynchronously and is stored in
 * VidalinkSession.fcmToken only if the task succeeds. On failure, fcmToken keeps whatever value it
 * had.
 */
package com.alsafen.vidalink

import android.app.Application
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.plataform.appComponent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@MyApplication)
            modules(appComponent)
        }

        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) return@OnCompleteListener
            VidalinkSession.fcmToken = task.result
        })

    }

    companion object {
        var IS_TEST: Boolean = false
    }
}
