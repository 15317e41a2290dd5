/*
 * Defines the MVP contract for an incoming Firebase push. The presenter receives the
 * RemoteMessage, decides which screen it targets, and asks the view for a matching Intent. It then
 * asks the view to post a plain or image notification with that Intent.
 */
package com.alsafen.vidalink.services.push

import android.content.Intent
import com.alsafen.vidalink.model.domain.chatboot.ChatbotPushData
import com.alsafen.vidalink.mvp.Contract
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog
import com.google.firebase.messaging.RemoteMessage

interface PushContract {

    /**
     * Implemented by the messaging service. The create*Intent methods only build and return
     * Intents, while createNotification and createImageNotification actually post notifications.
     */
    interface View : Contract.View {

        fun createImageNotification(intent: Intent, messageTitle: String?,
                                    messageBody: String?, pictureUrl: String)

        fun createNotification(intent: Intent, messageTitle: String?, messageBody: String?)

        fun initializeNotificationManager()

        fun setPushReceiveLog(type: String)

        fun createNormalIntent(): Intent

        fun createDeliveryIntent(url: String?): Intent

        fun createUrlIntent(url: String?): Intent

        /**
         * color defaults to null, so callers may pass only the prescription ID.
         */
        fun createPrescriptionIntent(prescriptionId: String?, color: String? = null): Intent

        fun createEvaluationIntent(purchaseId: String?, sellerName: String?): Intent

        fun createChatBootIntent(chatBotUrl: String?, chatbotPushData: ChatbotPushData, type: String): Intent

        fun createIntentByType(type: String): Intent

        // A service cannot show dialogs, so this does nothing here
        override fun showCustomDialog(
            msgId: Int,
            confirmButtonMsg: Int,
            declineButtonMsgId: Int,
            dismissListener: (() -> Unit)?,
            listener: GenericMessageDialog.Listener?
        ) {
        }

    }

    /**
     * A view must be attached before onMessageReceived, because every intent and notification is
     * requested from it.
     */
    interface Presenter : Contract.Presenter<PushContract.View> {

        fun onMessageReceived(message: RemoteMessage)

    }

}
