/*
 * The confirmation page's view can only close; its presenter starts with init and reacts to Next.
 */
package com.alsafen.vidalink.ui.dashboard.refund.finalscreen

import com.alsafen.vidalink.mvp.Contract

/** The refund request was sent. */
interface RequestSentContract {
    interface View : Contract.View {
        fun close()
    }

    interface Presenter : Contract.Presenter<View> {
        fun init()
        fun onNextClicked()
    }
}
