/*
 * Turns an incoming Firebase RemoteMessage into a local notification. onMessageReceived reads the
 * data map's "type" key and picks one of the view's intent builders for that type. It hands the
 * resulting Intent to createNotification, which takes the title, body and image from the data map
 * and falls back to the notification payload. All work goes through the attached view (mView);
 * with no view attached, no intent is built and nothing is shown or logged. Chatbot pushes also
 * post an EventBus event.
 */
package com.alsafen.vidalink.services.push

import android.content.Intent
import android.util.Log
import com.alsafen.vidalink.model.domain.chatboot.ChatbotPushData
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.ui.dashboard.DashboardActivity
import com.google.firebase.messaging.RemoteMessage
import org.greenrobot.eventbus.EventBus

class PushPresenter : BasePresenter<PushContract.View>(), PushContract.Presenter {

    /**
     * Keys read from RemoteMessage.data and the type values they are matched against; the service
     * reuses them as Intent extra names and type extras.
     */
    companion object {
        const val PARAMETER_PUSH_COLOR = "pillarColor"
        const val PARAMETER_PUSH_TYPE = "type"
        const val PARAMETER_URL = "url"
        const val PARAMETER_PRESCRIPTION_ID = "prescriptionId"
        const val PARAMETER_CHATBOT_PUSH_DATA = "chatbotPushData"
        const val TYPE_PHARMACY_EVALUATION = "evaluation"
        const val TYPE_INFORMATIVE = "informativo"
        const val TYPE_DELIVERY = "delivery"
        const val TYPE_URL = "url"
        const val TYPE_CARD = "card"
        const val TYPE_PRESCRIPTION = "prescription"
        const val TYPE_CHAT_BOOT = "chatbot"
        const val TYPE_CHAT_BOOT_FIREBASE = "chatbot_push"
        const val TYPE_NETWORK_SEARCH = "network_search"
        const val TYPE_EXTRACT = "report"
        const val TYPE_PLAY_STORE = "app_update"
        const val TYPE_REFUND = "refund"
        const val TYPE_DELIVERY_MEDICINE = "delivery_product"
        const val TYPE_NATUE = "natue"
    }

    override fun onMessageReceived(message: RemoteMessage) {

        // Runs first so the view's notification manager and channel exist before any notification
        // is posted.
        mView?.initializeNotificationManager()

        // A missing type becomes the empty string, which matches no branch and lands in the else
        // case.
        val pushType = message.data.get(PARAMETER_PUSH_TYPE) ?: ""
        // Analytics event name; it equals the push type except in the else branch, which renames
        // it.
        var eventName = pushType
        // Each branch yields mView?.create…, so pushIntent is null only when no view is attached.
        val pushIntent: Intent? = when (pushType) {
            TYPE_PRESCRIPTION -> {
                val prescriptionId = message.data.get(PARAMETER_PRESCRIPTION_ID)
                val color = message.data.get(PARAMETER_PUSH_COLOR)
                mView?.createPrescriptionIntent(prescriptionId, color)
            }
            TYPE_DELIVERY -> {
                val url = message.data.get(PARAMETER_URL)
                mView?.createDeliveryIntent(url)
            }
            TYPE_URL -> {
                val url = message.data.get(PARAMETER_URL)
                mView?.createUrlIntent(url)
            }
            TYPE_CHAT_BOOT_FIREBASE,
            TYPE_CHAT_BOOT -> {
                // Both chatbot type values share this branch, and the view receives the original
                // pushType so the Intent records which one arrived.
                val chatBotUrl = message.data.get(PARAMETER_URL)
                val map = message.data

                val chatbotData = ChatbotPushData()
                // Copies the known keys into ChatbotPushData; other keys are ignored, and absent
                // keys leave that field untouched.
                map.forEach {
                    when (it.key) {
                        "url" -> chatbotData.chatUrl = it.value
                        "externalUrl" -> chatbotData.externalUrl = it.value
                        "pillarId" -> chatbotData.pillarId = it.value
                        "pillarColor" -> chatbotData.pillarColor = it.value
                        "segmentTitle" -> chatbotData.segmentTitle = it.value
                        "segmentColor" -> chatbotData.segmentColor = it.value
                        "pillarTitle" -> chatbotData.pillarTitle = it.value
                    }
                }
                // Posted before the intent is built, even when no view is attached; chatBotUrl may
                // be null.
                EventBus.getDefault().post(DashboardActivity.LifePushEvent(chatBotUrl))
                mView?.createChatBootIntent(chatBotUrl, chatbotData, pushType)
            }
            // These types need no extra payload, so their Intent carries only the type.
            TYPE_NETWORK_SEARCH,
            TYPE_EXTRACT,
            TYPE_REFUND,
            TYPE_DELIVERY_MEDICINE,
            TYPE_CARD,
            TYPE_NATUE,
            TYPE_PLAY_STORE -> {
                mView?.createIntentByType(pushType)
            }
            else -> {
                // Handles unknown or missing types. With both purchaseId and sellerName present it
                // is a pharmacy evaluation; for example, {purchaseId=12, sellerName=X} gives the
                // event "evaluation". If either is missing, it is treated as an informative push.
                val purchaseId = message.data.get("purchaseId")
                val sellerName = message.data.get("sellerName")
                if (purchaseId != null && sellerName != null) {
                    eventName = TYPE_PHARMACY_EVALUATION
                    mView?.createEvaluationIntent(purchaseId, sellerName)
                } else {
                    eventName = TYPE_INFORMATIVE
                    mView?.createNormalIntent()
                }
            }
        }

        // The notification and the receive log happen only when an intent was built.
        pushIntent?.let {
            createNotification(it, message)
            if (eventName.isNotEmpty()) mView?.setPushReceiveLog(eventName)
        }
    }

    /**
     * Data-map values take priority, and notification-payload values serve as the fallback.
     */
    private fun createNotification(pushIntent: Intent, message: RemoteMessage) {

        var title = message.data.get("title")
        var body = message.data.get("body")
        var imageUrl = message.data.get("image_url")

        // An empty or missing data title replaces both title and body with the notification
        // payload's values, even if a data body was sent.
        if (title.isNullOrEmpty()) {
            Log.d(">>> ", "Data loaded with App in the use (on the screen)")

            title = message.notification?.title
            body = message.notification?.body
        }

        // Falls back to the notification payload's image URI only when the data map has no
        // image_url.
        if(imageUrl == null) {
            imageUrl = message.notification?.imageUrl?.toString()
        }

        // Any resolved image URL selects the big-picture notification; otherwise a text
        // notification is posted.
        imageUrl?.let {
            mView?.createImageNotification(pushIntent, title, body, it)
        } ?: mView?.createNotification(pushIntent, title, body)
    }
}
