package com.alsafen.vidalink.utils.customViews.extendplan

import com.alsafen.vidalink.mvp.Contract

/** The dashboard's prompt to extend the plan: extend now or later. */
interface ExtendPlanContract {
    interface View : Contract.View {
        fun openPlans()
        fun close()
    }

    interface Presenter : Contract.Presenter<View> {
        fun onExtendClicked()
        fun onLaterClicked()
    }
}
