/*
 * Receives Firebase Cloud Messaging callbacks and acts as the PushContract view for a
 * Koin-injected presenter. Each incoming message attaches this service to the presenter and
 * forwards it. The presenter then calls initializeNotificationManager, one of the intent builders,
 * and createNotification or createImageNotification. Every intent builder funnels through
 * createIntentByType and commonIntent, so each notification opens DashboardActivity with a
 * push-origin flag, a click_action and a type extra, plus type-specific extras. All notifications
 * go to the single ADMIN_CHANNEL_ID channel and share one builder that adds a tap PendingIntent
 * and a dismiss action.
 */
package com.alsafen.vidalink.services.push

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.chatboot.ChatbotPushData
import com.alsafen.vidalink.services.EvaluateIntentService
import com.alsafen.vidalink.ui.dashboard.DashboardActivity
import com.alsafen.vidalink.utils.androidutils.ImageUtils
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Random
import org.koin.android.ext.android.inject

class VidalinkFirebaseMessagingService : FirebaseMessagingService(),PushContract.View {

    val TAG = "MyFirebaseToken"

    /**
     * Resolved lazily from Koin on first access, which happens in onMessageReceived.
     */
    private val mPresenter: PushContract.Presenter by inject()

    companion object {
        private const val actionRatePendingIntentId = 1
        // A fixed request code, so every notification's dismiss action shares one PendingIntent
        // and FLAG_UPDATE_CURRENT refreshes it instead of creating another.
        private const val actionIgnorePendingIntentId = 14

        // Cancels every notification this app has posted, whatever its channel or ID.
        fun clearAllNotifications(context: Context) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }


        // Builds the "Mais Tarde" action, which starts EvaluateIntentService with the action
        // "dismiss-notifications". FLAG_IMMUTABLE is included because Android 12 and later require
        // a mutability flag on PendingIntents.
        fun ignoreReminderAction(applicationContext: Context?): NotificationCompat.Action? {
            val ignoreIntent = Intent(applicationContext, EvaluateIntentService::class.java)
            ignoreIntent.action = "dismiss-notifications"
            val pendingIgnoreIntent = PendingIntent.getService(
                applicationContext, actionIgnorePendingIntentId,
                ignoreIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            return NotificationCompat.Action(
                R.drawable.ic_cancel,
                "Mais Tarde", pendingIgnoreIntent
            )
        }
    }

    /**
     * Set by initializeNotificationManager, which must run before any notify call; otherwise
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationManager: NotificationManager

    /**
     * Used as both the channel ID and its visible name; every builder posts into this channel.
     */
    private val ADMIN_CHANNEL_ID = "Vidalink"

    /**
     * Only logs the refreshed token.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.i(TAG, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Attaching before dispatch is required, because the presenter builds nothing without a
        // view.
        mPresenter.attach(this)
        mPresenter.onMessageReceived(remoteMessage)
    }

    /*
    *         Metodos da View do MVP
     */
    override fun initializeNotificationManager() {
        // Channel setup runs on every message; creating a channel with an existing ID does not add
        // a duplicate.
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupNotificationChannels()
        }
    }

    /**
     * Also records the "AvaliacaoFarmacia_delivered" analytics event. purchaseId and sellerName
     * are added as extras on top of the common ones.
     */
    override fun createEvaluationIntent(purchaseId: String?, sellerName: String?): Intent {
        if (sellerName != null) Log.i(TAG, sellerName)


        Logger.logEvent(
            applicationContext,
            "AvaliacaoFarmacia_delivered", null)

        return createIntentByType(PushPresenter.TYPE_PHARMACY_EVALUATION).apply {
            putExtra("EXTRA_IS_PUSH_ORIGIN", true)
            putExtra("purchaseId", purchaseId)
            putExtra("sellerName", sellerName)
        }

    }

    override fun createPrescriptionIntent(prescriptionId: String?, pushColor: String?): Intent {
         return createIntentByType(PushPresenter.TYPE_PRESCRIPTION).apply {
            putExtra(PushPresenter.PARAMETER_PRESCRIPTION_ID, prescriptionId)
            putExtra(PushPresenter.PARAMETER_PUSH_COLOR, pushColor)
        }

    }

    /**
     * type is passed through so the Intent keeps whether it was "chatbot" or "chatbot_push".
     * ChatbotPushData goes in as an extra, so it must be a type that putExtra accepts.
     */
    override fun createChatBootIntent(chatBotUrl:String?, chatbotPushData: ChatbotPushData, type: String) : Intent {
        return createIntentByType(type).apply {
            putExtra(PushPresenter.PARAMETER_CHATBOT_PUSH_DATA, chatbotPushData)
            putExtra(PushPresenter.PARAMETER_URL, chatBotUrl)
        }

    }

    override fun createNormalIntent(): Intent {
            return createIntentByType(PushPresenter.TYPE_INFORMATIVE).apply {
                putExtra("EXTRA_IS_PUSH_ORIGIN", true)
            }

    }

    override fun createDeliveryIntent(url: String?): Intent {
        return createIntentByType(PushPresenter.TYPE_DELIVERY).apply {
            putExtra(PushPresenter.PARAMETER_URL, url)
        }

    }

    override fun createUrlIntent(url: String?): Intent {
        return createIntentByType(PushPresenter.TYPE_URL).apply {
            putExtra(PushPresenter.PARAMETER_URL, url)
        }
    }

    /**
     * Base for every builder: commonIntent plus the type extra that DashboardActivity receives.
     */
    override fun createIntentByType(type: String): Intent {
        return commonIntent().apply {
            putExtra(PushPresenter.PARAMETER_PUSH_TYPE, type)
        }
    }

    /**
     * Explicit Intent to DashboardActivity that carries the push-origin flag and click_action.
     */
    private fun commonIntent(): Intent {
        return Intent(this, DashboardActivity::class.java).apply {
            putExtra("EXTRA_IS_PUSH_ORIGIN", true)
            putExtra("click_action", "FOREGROUND_NOTIFICATION")
        }
    }

    /**
     * The bitmap fetched from pictureUrl serves as both the large icon and the big picture,
     * replacing the builder's BigTextStyle.
     */
    override fun createImageNotification(intent: Intent, messageTitle: String?, messageBody: String?, pictureUrl : String) {
        val notificationBuilder = createNotificationBuilder(intent, messageBody, messageTitle)
        val bitmap = ImageUtils.getBitmapFromURL(pictureUrl)

        notificationBuilder.setLargeIcon(bitmap)
        notificationBuilder.setStyle(NotificationCompat.BigPictureStyle()
            .bigPicture(bitmap))

        // An ID in 0..59999, picked at random so a new push normally does not replace an earlier
        // one.
        val notificationId = Random().nextInt(60000)
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * The event name is "notification_receive_" plus the type; for example, a delivery push logs
     * "notification_receive_delivery".
     */
    override fun setPushReceiveLog(type: String) {
        Logger.logEvent(this, "notification_receive_$type", null)
    }

    /**
     * The argument order is message before title, and both callers pass body then title. This is
     * the shared setup for both notification kinds: small icon, vibration, default sound,
     * auto-cancel on tap, white accent, the tap PendingIntent and the dismiss action.
     */
    private fun createNotificationBuilder(pushIntent: Intent, message: String?, title: String?): NotificationCompat.Builder {
        val color = ContextCompat.getColor(this, R.color.white)
        val alarmSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(applicationContext, ADMIN_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_logo_vidalink_push)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(message)
            )
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            .setContentIntent(contentIntent(applicationContext, pushIntent))
            .addAction(ignoreReminderAction(applicationContext))
            .setAutoCancel(true)//fecha as notificações
            .setSound(alarmSound)
            .setColor(color)

        return notificationBuilder
    }

    override fun createNotification(intent: Intent, messageTitle: String?, messageBody: String?) {

        val notificationBuilder = createNotificationBuilder(intent, messageBody, messageTitle)
        notificationBuilder.setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(messageBody)
        )

        val notificationId = Random().nextInt(60000)//ensure every notification is different in app

        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * A random request code in 0..29999 keeps these PendingIntents distinct. Intents to the same
     * activity that differ only in extras match each other, so with a shared code
     * FLAG_UPDATE_CURRENT would overwrite the extras behind an earlier notification's tap.
     */
    private fun contentIntent(context: Context, pushIntent: Intent): PendingIntent {
        return PendingIntent.getActivity(context, Random().nextInt(30000), pushIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE);
    }

    private fun largeIcon(context: Context): Bitmap {
        val res = context.getResources();
        return BitmapFactory.decodeResource(res, R.drawable.ic_logo_vidalink_push);
    }

    /**
     * Called only on API 26 and later, where channels exist. IMPORTANCE_DEFAULT plays a sound
     * without a heads-up popup, and red light and vibration are enabled.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun setupNotificationChannels() {
        val adminChannelName = ADMIN_CHANNEL_ID
        val adminChannel = NotificationChannel(
            ADMIN_CHANNEL_ID,
            adminChannelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )

        adminChannel.description = "descricao"
        adminChannel.enableLights(true)
        adminChannel.lightColor = Color.RED
        adminChannel.enableVibration(true)

        notificationManager.createNotificationChannel(adminChannel)
    }

    /**
     * No Lifecycle is exposed for this service.
     */
    override fun lifecycle(): Lifecycle? {
        return null
    }

    /**
     * Delegates to PushContract.View's empty default, so any dialog request is ignored.
     */
    override fun showCustomDialog(
        msgId: Int,
        confirmButtonMsg: Int,
        declineButtonMsgId: Int,
        dismissListener: (() -> Unit)?,
        listener: GenericMessageDialog.Listener?
    ) {
        super.showCustomDialog(msgId, confirmButtonMsg, declineButtonMsgId, dismissListener, listener)
    }
}
