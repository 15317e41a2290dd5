/*
 * Declares the calls between DeliveryChatFragment as View and DeliveryChatPresenter as Presenter.
 * The presenter pulls the url and network state from the view and pushes back page loads, popups,
 * toasts and payment requests.
 */
package com.alsafen.vidalink.ui.dashboard.delivery.chat

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.alsafen.vidalink.mvp.Contract

interface DeliveryChatContract {
    interface View : Contract.View {
        fun getUrl(): String?

        fun verifyUrl(url: String)

        fun logTag()

        fun isNetworkAvailable(): Boolean

        fun showPopUpAndClose(@StringRes resId: Int)

        @SuppressLint("ResourceType")
        fun showLongToast(@StringRes resId: Int)

        fun showPaymentWay(idPedidoNsu: Int, idAddressLegacy: Int, totalSpotPrice: Double)

        fun openNextUrl(nextUrl: String)

        fun reload(status: Int)
    }

    interface Presenter : Contract.Presenter<View> {
        /**
         * Null means a first load; a value is appended to the url as status_payment.
         */
        fun onInit(statusCode: Int? = null)

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume()

        fun onUrlChanged(url: String)
    }
}
