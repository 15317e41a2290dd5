/*
 * Extend closes the dialog and then opens the plans, while later only closes it. Neither does
 * anything once the view has been detached.
 */
package com.alsafen.vidalink.utils.customViews.extendplan

import com.alsafen.vidalink.mvp.BasePresenter

class ExtendPlanPresenter : BasePresenter<ExtendPlanContract.View>(), ExtendPlanContract.Presenter {

    override fun onExtendClicked() {
        mView?.let {
            it.close()
            it.openPlans()
        }
    }

    override fun onLaterClicked() {
        mView?.close()
    }
}
