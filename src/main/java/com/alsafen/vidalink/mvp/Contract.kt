/*
 * Defines the view and presenter contracts. The presenter is a LifecycleObserver, so its annotated
 * detach runs when the view's lifecycle reaches ON_DESTROY.
 */
package com.alsafen.vidalink.mvp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.alsafen.vidalink.R
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog

interface  Contract {
    interface View {
        /**
         * May return null, in which case attach registers no observer.
         */
        fun lifecycle(): Lifecycle?
        fun showCustomDialog(msgId: Int, confirmButtonMsg: Int = R.string.ok, declineButtonMsgId: Int = R.string.empty,
                             dismissListener: (() -> Unit)? = null, listener: GenericMessageDialog.Listener? = null)
    }

    interface Presenter<V: View> : LifecycleObserver {
        fun attach(view: V)

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun detach()
    }
}
