package com.alsafen.vidalink.utils.customViews.holderMustAccept

import com.alsafen.vidalink.mvp.Contract

interface HolderMustAcceptContract {

    interface View : Contract.View {
        /** Tells that the plan's holder, named when known, has to accept the terms first. */
        fun showHolderMustAccept(holderName: String?)

        fun isNetworkAvailable(): Boolean

        /** Closes the dialog and leaves the app's session. */
        fun logout()
    }

    interface Presenter : Contract.Presenter<View> {
        fun init()

        fun onExitClicked()
    }
}
